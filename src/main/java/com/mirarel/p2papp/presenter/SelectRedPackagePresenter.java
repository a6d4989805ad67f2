/*
 * Loads the packets the current user can apply to the given loan and shows the list from the
 * response data on SelectRedPackageView. On failure the server's message is shown instead.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.MiraRelRedsAvailableSearchRequest;
import com.mirarel.p2papp.netinterface.response.MiraRelRedsAvailableSearchResponse;
import com.mirarel.p2papp.ui.view.SelectRedPackageView;

import javax.inject.Inject;

/**
 * The red packets the user may use for one loan.
 */
public class SelectRedPackagePresenter extends BasePresenter<SelectRedPackageView> {

    @Inject
    public SelectRedPackagePresenter() {
    }

    public void loadRedPackets(String loanId) {
        MiraRelRedsAvailableSearchRequest request = new MiraRelRedsAvailableSearchRequest();
        // The user comes from the view and the loan from the caller. A failed call leaves any list
        // already shown as it was.
        request.setUserId(view.getUser().getId());
        request.setLoanId(loanId);
        ApiClient.execute(request, new ApiSubscriber<MiraRelRedsAvailableSearchResponse>() {
            @Override
            public void onNext(MiraRelRedsAvailableSearchResponse response) {
                if (response.isSuccess()) {
                    view.showRedPackets(response.getData().getList());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
