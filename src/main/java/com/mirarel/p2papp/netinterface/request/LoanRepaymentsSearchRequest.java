/*
 * Call to loan.repayments.search carrying only loanId. No page is sent, so all phases arrive in
 * one LoanRepaymentsSearchResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoanRepaymentsSearchResponse;

/**
 * 标的还款计划: a loan's repayment phases
 */
public class LoanRepaymentsSearchRequest extends BaseRequest<LoanRepaymentsSearchResponse> {

    private String loanId;

    @Override
    public String getApiMethodName() {
        return "loan.repayments.search";
    }

    @Override
    public Class<LoanRepaymentsSearchResponse> getResponseClass() {
        return LoanRepaymentsSearchResponse.class;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }
}
