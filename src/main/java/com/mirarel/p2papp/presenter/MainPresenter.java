/*
 * Backs the main screen with two independent server calls. One refreshes the logged-in user into
 * App and the key-value store; the other fetches the home pop-up ad. loadAd remembers the shown
 * ad's id under "homePopupId" and keeps its link in adLink, which the view reads back through
 * getAdLink.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.netinterface.bean.HomePopup;
import com.mirarel.p2papp.netinterface.request.MirarelHomePopupGetRequest;
import com.mirarel.p2papp.netinterface.request.UserGetRequest;
import com.mirarel.p2papp.netinterface.response.MirarelHomePopupGetResponse;
import com.mirarel.p2papp.netinterface.response.UserGetResponse;
import com.mirarel.p2papp.ui.view.MainView;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    /** The page the shown ad opens. */
    private String adLink;

    @Inject
    public MainPresenter() {
    }

    /** Refreshes the logged-in user from the server and keeps it where login left it. */
    public void loadUserInfo(final KeyValueStore userStore, String mobile) {
        UserGetRequest request = new UserGetRequest();
        request.setMobile(mobile);
        ApiClient.execute(request, new ApiSubscriber<UserGetResponse>() {
            @Override
            public void onNext(UserGetResponse response) {
                if (response.isSuccess()) {
                    // App and the store are both updated, so the in-memory user and the saved one
                    // stay the same. A failure leaves both untouched.
                    App.getApp().user = response.getUser();
                    userStore.saveUser(response.getUser());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    /** Shows the home pop-up once: the store remembers the last ad shown. */
    public void loadAd(final KeyValueStore userStore) {
        ApiClient.execute(new MirarelHomePopupGetRequest(), new ApiSubscriber<MirarelHomePopupGetResponse>() {
            @Override
            public void onNext(MirarelHomePopupGetResponse response) {
                HomePopup ad = response.getData();
                // The pop-up shows only when the call succeeded, an ad came back and its id
                // differs from the stored one. For example, stored "7" and returned "7" shows
                // nothing, while returned "8" shows it and stores "8". A null stored value counts
                // as different.
                if (response.isSuccess() && ad != null && !ad.getId().equals(userStore.get("homePopupId"))) {
                    userStore.putString("homePopupId", ad.getId());
                    adLink = ad.getLink();
                    view.showAdPopup(ad.getImgUrl());
                }
            }
        }, lifecycle);
    }

    public String getAdLink() {
        return adLink;
    }
}
