/*
 * Call to loan.get carrying only loanId. The loan, its pictures and the server time come back
 * together in LoanGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoanGetResponse;

/**
 * 标详情: one loan, its pictures and the server time
 */
public class LoanGetRequest extends BaseRequest<LoanGetResponse> {

    private String loanId;

    @Override
    public String getApiMethodName() {
        return "loan.get";
    }

    @Override
    public Class<LoanGetResponse> getResponseClass() {
        return LoanGetResponse.class;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }
}
