/*
 * Request for the repayment.transfer.investId method that holds a single transfer_invest_id string
 * and has RepaymentTransferInvestIdResponse as its reply type. It does not override getTextParams.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RepaymentTransferInvestIdResponse;

public class RepaymentTransferInvestIdRequest extends
		BaseRequest<RepaymentTransferInvestIdResponse> {

	//债券标id
	private String transfer_invest_id;

	public String getTransfer_invest_id() {
		return transfer_invest_id;
	}

	public void setTransfer_invest_id(String transfer_invest_id) {
		this.transfer_invest_id = transfer_invest_id;
	}
	
	@Override
	public String getApiMethodName() {
		return "repayment.transfer.investId";
	}

	@Override
	public Class<RepaymentTransferInvestIdResponse> getResponseClass() {
		return RepaymentTransferInvestIdResponse.class;
	}

}
