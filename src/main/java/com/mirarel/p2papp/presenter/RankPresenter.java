/*
 * Fetches the platform's running totals in one parameterless request. It sets amount, earnings,
 * user count and operating days on RankView, in that order.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.PlatformRealtimedateGetRequest;
import com.mirarel.p2papp.netinterface.response.PlatformRealtimedateGetResponse;
import com.mirarel.p2papp.ui.view.RankView;

import javax.inject.Inject;

/**
 * 排行榜: the platform's figures above the two ranking tabs.
 */
public class RankPresenter extends BasePresenter<RankView> {

    @Inject
    public RankPresenter() {
    }

    public void loadRank() {
        ApiClient.execute(new PlatformRealtimedateGetRequest(), new ApiSubscriber<PlatformRealtimedateGetResponse>() {
            @Override
            public void onNext(PlatformRealtimedateGetResponse response) {
                // A failed call returns after the toast, so none of the four figures is touched
                // and any values already shown stay.
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                view.setAmount(response.getAmountCount());
                view.setEarns(response.getEarningsCount());
                view.setUser(response.getUserCount());
                view.setDays(response.getOperatingDays());
            }
        }, lifecycle);
    }
}
