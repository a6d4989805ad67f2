/*
 * Fetches a loan's repayment records by loan id and shows them, or shows the placeholder when the
 * request is refused or returns no records.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.LoanRepaymentsSearchRequest;
import com.mirarel.p2papp.netinterface.response.LoanRepaymentsSearchResponse;
import com.mirarel.p2papp.ui.view.LoanBackMoneyView;

import javax.inject.Inject;

/**
 * 还款信息: the loan's repayment phases, or the placeholder while it has none.
 */
public class LoanBackMoneyPresenter extends BasePresenter<LoanBackMoneyView> {

    @Inject
    public LoanBackMoneyPresenter() {
    }

    public void loadRepayments(String loanId) {
        LoanRepaymentsSearchRequest request = new LoanRepaymentsSearchRequest();
        request.setLoanId(loanId);
        ApiClient.execute(request, new ApiSubscriber<LoanRepaymentsSearchResponse>() {
            @Override
            public void onNext(LoanRepaymentsSearchResponse response) {
                // A refused reply and an empty list both end in the placeholder, and no server
                // message is shown. A network error reaches neither branch.
                if (response.isSuccess() && !response.getPage().getList().isEmpty()) {
                    view.showRepayments(response.getPage().getList());
                } else {
                    view.showPlaceholder();
                }
            }
        }, lifecycle);
    }
}
