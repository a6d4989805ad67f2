/*
 * Request for the repayment.loan.investId method that carries one loan_invest_id string through a
 * getter and setter and names RepaymentLoanInvestIdResponse as its reply type. Unlike the
 * registration requests, it does not override getTextParams.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RepaymentLoanInvestIdResponse;

public class RepaymentLoanInvestIdRequest extends
		BaseRequest<RepaymentLoanInvestIdResponse> {

	/**
	 * 贷款单号
	 */
	private String loan_invest_id;

	public String getLoan_invest_id() {
		return loan_invest_id;
	}

	public void setLoan_invest_id(String loan_invest_id) {
		this.loan_invest_id = loan_invest_id;
	}
	
	@Override
	public String getApiMethodName() {
		return "repayment.loan.investId";
	}

	@Override
	public Class<RepaymentLoanInvestIdResponse> getResponseClass() {
		return RepaymentLoanInvestIdResponse.class;
	}

}
