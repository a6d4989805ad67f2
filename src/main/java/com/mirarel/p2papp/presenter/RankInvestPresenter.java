/*
 * Loads the investment ranking once, with no parameters, and gives the list inside the response
 * page to RankInvestView, or shows the server's message.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.InvestRankingGetRequest;
import com.mirarel.p2papp.netinterface.response.InvestRankingGetResponse;
import com.mirarel.p2papp.ui.view.RankInvestView;

import javax.inject.Inject;

public class RankInvestPresenter extends BasePresenter<RankInvestView> {

    @Inject
    public RankInvestPresenter() {
    }

    public void loadRanking() {
        ApiClient.execute(new InvestRankingGetRequest(), new ApiSubscriber<InvestRankingGetResponse>() {
            @Override
            public void onNext(InvestRankingGetResponse response) {
                if (response.isSuccess()) {
                    // Same shape as the earnings ranking; nothing else in the page is read.
                    view.setRankList(response.getPage().getList());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
