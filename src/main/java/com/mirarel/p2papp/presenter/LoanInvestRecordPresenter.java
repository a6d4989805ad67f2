/*
 * Loads one loan's investment records page by page for LoanInvestRecordView. Each loadRecords call
 * requests the current pageNum and, on success, advances it and hands the list and the has-next
 * flag to the view. The counter lives in the presenter, so repeated calls page forward.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.LoanInvestRequest;
import com.mirarel.p2papp.netinterface.response.LoanInvestResponse;
import com.mirarel.p2papp.ui.view.LoanInvestRecordView;

import javax.inject.Inject;

/**
 * 投标记录: each call loads the loan's next page of investments.
 */
public class LoanInvestRecordPresenter extends BasePresenter<LoanInvestRecordView> {

    /**
     * Page to request next, starting at 1. It is raised only after a successful response, so a
     * failed page is requested again on the next call.
     */
    private int pageNum = 1;

    @Inject
    public LoanInvestRecordPresenter() {
    }

    public void loadRecords(String loanId) {
        LoanInvestRequest request = new LoanInvestRequest();
        request.setLoanId(loanId);
        request.setPageNum(String.valueOf(pageNum));
        ApiClient.execute(request, new ApiSubscriber<LoanInvestResponse>() {
            @Override
            public void onNext(LoanInvestResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                pageNum++;
                view.setRecords(response.getPage().getList(), response.getPage().isHasNextPage());
            }
        }, lifecycle);
    }
}
