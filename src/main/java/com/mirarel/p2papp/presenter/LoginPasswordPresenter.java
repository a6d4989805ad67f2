/*
 * Logs in with the mobile passed in and the password typed into LoginPasswordView. It finishes
 * through LoginAuthPresenter.loggedIn exactly as the SMS login does.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.UserLoginRequest;
import com.mirarel.p2papp.netinterface.response.UserLoginResponse;
import com.mirarel.p2papp.ui.activity.LoginAuthActivity;
import com.mirarel.p2papp.ui.view.LoginPasswordView;

import javax.inject.Inject;

public class LoginPasswordPresenter extends BasePresenter<LoginPasswordView> {

    @Inject
    public LoginPasswordPresenter() {
    }

    public void login(String mobile, final KeyValueStore userStore) {
        String password = view.getPassword();
        // An empty password is refused locally, and no request is sent.
        if (StringUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }
        UserLoginRequest request = new UserLoginRequest();
        request.setMobile(mobile);
        request.setPassword(password);
        ApiClient.execute(request, new ApiSubscriber<UserLoginResponse>() {
            @Override
            public void onNext(UserLoginResponse response) {
                if (response.isSuccess()) {
                    // Shared with the SMS login, so both store the user, close the login screens
                    // and offer a gesture the same way.
                    LoginAuthPresenter.loggedIn(view, userStore, response.getUser());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    /** Forgot the password: log in with an SMS code instead. */
    public void toAuthCodeLogin(String mobile) {
        Bundle bundle = new Bundle();
        // Uses the same "mobile" key that LoginAuthPresenter uses when it sends the user back
        // here, and this screen is finished the same way.
        bundle.putString("mobile", mobile);
        view.navigateTo(LoginAuthActivity.class, bundle);
        view.getActivity().finish();
    }
}
