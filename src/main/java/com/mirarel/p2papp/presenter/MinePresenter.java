/*
 * Fills the Mine page. With no user it shows the logged-out state without a request; otherwise it
 * fetches the account profile by user id and shows it with the user's masked mobile.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.AccountProfileGetRequest;
import com.mirarel.p2papp.netinterface.response.AccountProfileGetResponse;
import com.mirarel.p2papp.ui.view.MineView;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineView> {

    @Inject
    public MinePresenter() {
    }

    /** The user's account summary; logged out, the page offers login. */
    public void loadProfile(final User user) {
        // A null user means logged out. It is checked first, so getId is never called on null.
        if (user == null) {
            view.showLoggedOut();
            return;
        }
        AccountProfileGetRequest request = new AccountProfileGetRequest();
        request.setUserId(user.getId());
        ApiClient.execute(request, new ApiSubscriber<AccountProfileGetResponse>() {
            @Override
            public void onNext(AccountProfileGetResponse response) {
                if (response.isSuccess()) {
                    // The mobile comes from the passed user rather than the response, masked by
                    // StringUtils.maskMobile.
                    view.showProfile(StringUtils.maskMobile(user.getMobile()), response.getProfileVo());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
