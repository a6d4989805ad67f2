/*
 * Request for the repayment.transferList.investId method that holds two independent identifiers,
 * loan_invest_id and transfer_invest_id, each set through its own setter. The reply type is
 * RepaymentTransferListInvestIdResponse, and getTextParams is not overridden.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RepaymentTransferListInvestIdResponse;

public class RepaymentTransferListInvestIdRequest extends
		BaseRequest<RepaymentTransferListInvestIdResponse> {
	
	/**
	 * Stays null until setLoan_invest_id is called, and this class does not require either
	 * identifier to be set.
	 */
	private String loan_invest_id;
	
	private String transfer_invest_id;

	public String getLoan_invest_id() {
		return loan_invest_id;
	}

	public void setLoan_invest_id(String loan_invest_id) {
		this.loan_invest_id = loan_invest_id;
	}

	public String getTransfer_invest_id() {
		return transfer_invest_id;
	}

	public void setTransfer_invest_id(String transfer_invest_id) {
		this.transfer_invest_id = transfer_invest_id;
	}
	
	@Override
	public String getApiMethodName() {
		return "repayment.transferList.investId";
	}

	@Override
	public Class<RepaymentTransferListInvestIdResponse> getResponseClass() {
		return RepaymentTransferListInvestIdResponse.class;
	}
}
