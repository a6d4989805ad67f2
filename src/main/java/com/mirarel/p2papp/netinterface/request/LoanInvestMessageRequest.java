/*
 * Invest step: loan.invest.message carries the user, the loan, the amount as text and an optional
 * red packet. The order and its SMS code come back via LoanInvestMessageResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoanInvestMessageResponse;

/**
 * 标的投资请求: makes the invest order and sends its SMS code
 */
public class LoanInvestMessageRequest extends BaseRequest<LoanInvestMessageResponse> {

    private String userId;
    private String loanId;
    private String amount;
    /**
     * Id of a red packet to apply; the ones available for this user and loan are what
     * mirarel.reds.available.search returns.
     */
    private String redId;

    @Override
    public String getApiMethodName() {
        return "loan.invest.message";
    }

    @Override
    public Class<LoanInvestMessageResponse> getResponseClass() {
        return LoanInvestMessageResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }
}
