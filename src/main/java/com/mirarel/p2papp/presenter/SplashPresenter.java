/*
 * Asks the server for a splash picture and passes its URL to the view. A refused response or empty
 * data leaves the view untouched.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.ClientSplashscreenGetRequest;
import com.mirarel.p2papp.netinterface.response.ClientSplashscreenGetResponse;
import com.mirarel.p2papp.ui.view.SplashView;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView> {

    @Inject
    public SplashPresenter() {
    }

    /** The server's splash picture; without one the bundled splash stays. */
    public void loadSplashImage() {
        ApiClient.execute(new ClientSplashscreenGetRequest(), new ApiSubscriber<ClientSplashscreenGetResponse>() {
            @Override
            public void onNext(ClientSplashscreenGetResponse response) {
                // Both checks are needed: a successful response can still carry no data, and
                // getImgUrl would then be called on null.
                if (response.isSuccess() && response.getData() != null) {
                    view.showSplashImage(response.getData().getImgUrl());
                }
            }
        }, lifecycle);
    }
}
