/*
 * Loads the current user's red packets of one type and hands the list from the response data to
 * RedPackageView. Each call covers a single type string.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.MirarelRedsSearchRequest;
import com.mirarel.p2papp.netinterface.response.MirarelRedsSearchResponse;
import com.mirarel.p2papp.ui.view.RedPackageView;

import javax.inject.Inject;

/**
 * 我的红包: one tab's packets, type "0" unused or "1" used and expired.
 */
public class RedPackagePresenter extends BasePresenter<RedPackageView> {

    @Inject
    public RedPackagePresenter() {
    }

    public void loadRedPackets(String type) {
        MirarelRedsSearchRequest request = new MirarelRedsSearchRequest();
        request.setUserId(view.getUser().getId());
        // The type is passed through as given. Values other than "0" and "1" are not checked here.
        request.setType(type);
        ApiClient.execute(request, new ApiSubscriber<MirarelRedsSearchResponse>() {
            @Override
            public void onNext(MirarelRedsSearchResponse response) {
                if (response.isSuccess()) {
                    view.showRedPackets(response.getData().getList());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
