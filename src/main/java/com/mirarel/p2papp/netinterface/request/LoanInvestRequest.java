/*
 * Call to loan.invest for one loan and one page of its investments, answered by
 * LoanInvestResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoanInvestResponse;

/**
 * 标的投资记录: one page of a loan's investments
 */
public class LoanInvestRequest extends BaseRequest<LoanInvestResponse> {

    private String loanId;
    /**
     * A String, not int; pass the page as text such as "1".
     */
    private String pageNum;

    @Override
    public String getApiMethodName() {
        return "loan.invest";
    }

    @Override
    public Class<LoanInvestResponse> getResponseClass() {
        return LoanInvestResponse.class;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
