/*
 * Loads the earnings ranking in one request with no parameters and passes the page's list to
 * RankEarnsView. On failure the server's message is shown as a toast.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.EarningsRankingGetRequest;
import com.mirarel.p2papp.netinterface.response.EarningsRankingGetResponse;
import com.mirarel.p2papp.ui.view.RankEarnsView;

import javax.inject.Inject;

public class RankEarnsPresenter extends BasePresenter<RankEarnsView> {

    @Inject
    public RankEarnsPresenter() {
    }

    public void loadRanking() {
        ApiClient.execute(new EarningsRankingGetRequest(), new ApiSubscriber<EarningsRankingGetResponse>() {
            @Override
            public void onNext(EarningsRankingGetResponse response) {
                if (response.isSuccess()) {
                    // Only the list is used; nothing else in the page is read.
                    view.setRankList(response.getPage().getList());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
