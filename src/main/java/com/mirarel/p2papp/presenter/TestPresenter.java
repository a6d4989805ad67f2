/*
 * loadData shows the server's realtime-data response as JSON in the view. checkStatus toasts
 * whether the view has a user and, if so, that user's mobile.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.PlatformRealtimedateGetRequest;
import com.mirarel.p2papp.netinterface.response.PlatformRealtimedateGetResponse;
import com.mirarel.p2papp.netinterface.util.JsonUtils;
import com.mirarel.p2papp.ui.view.TestView;

import javax.inject.Inject;

/**
 * Developer page: shows what the server answers and whether a user is logged in.
 */
public class TestPresenter extends BasePresenter<TestView> {

    @Inject
    public TestPresenter() {
    }

    public void loadData() {
        ApiClient.execute(new PlatformRealtimedateGetRequest(), new ApiSubscriber<PlatformRealtimedateGetResponse>() {
            @Override
            public void onNext(PlatformRealtimedateGetResponse response) {
                // The whole response is shown, failures included, since nothing checks isSuccess.
                view.showText(JsonUtils.toJson(response));
            }
        }, lifecycle);
    }

    public void checkStatus() {
        // getUser is called twice; the mobile is read only after the first call has found a user.
        view.showToast(view.getUser() == null ? "未登录" : "已登录 " + view.getUser().getMobile());
    }
}
