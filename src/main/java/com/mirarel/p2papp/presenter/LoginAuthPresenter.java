/*
 * Logs in with a mobile and an SMS code, taking code sending from SmsCodePresenter. It also holds
 * loggedIn, the common finish that the password login and registration presenters call too. The
 * mobile is set first, and login then sends it with the code the view holds. Switching to password
 * login passes the mobile along and closes this screen.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.bean.RedEvent;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.UserLoginSmsRequest;
import com.mirarel.p2papp.netinterface.response.UserLoginResponse;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.view.BaseView;
import com.mirarel.p2papp.ui.view.LoginAuthView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Login with an SMS code sent to the mobile.
 */
public class LoginAuthPresenter extends SmsCodePresenter<LoginAuthView> {

    @Inject
    public LoginAuthPresenter() {
    }

    /**
     * What every login and the registration do with the user the server let in: keep it where App
     * restores it from, close the login screens (RedEvent), offer a gesture when none is set.
     */
    static void loggedIn(BaseView view, KeyValueStore store, User user) {
        // The user is saved before the event is posted or any screen opens, so the store holds the
        // user whatever happens to the screens afterwards.
        store.saveUser(user);
        App.getApp().user = user;
        EventBus.getDefault().post(new RedEvent(null));
        // The gesture key is derived from this user, so each user has their own entry. An empty
        // stored value means no gesture yet, and only then is GestureSplashActivity opened.
        if (StringUtils.isEmpty(store.get(GesturePresenter.gestureKey(user)))) {
            view.navigateTo(GestureSplashActivity.class);
        }
    }

    /**
     * Must be called before login and toPasswordLogin, because both read the inherited mobile
     * field.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    void setSendCodeClickable(boolean clickable) {
        view.setSendCodeClickable(clickable);
    }

    public void login(final KeyValueStore userStore) {
        String code = view.getAuthCode();
        // An empty code stops here with a toast, and no request is sent.
        if (StringUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
            return;
        }
        UserLoginSmsRequest request = new UserLoginSmsRequest();
        request.setMobile(mobile);
        request.setVcode(code);
        ApiClient.execute(request, new ApiSubscriber<UserLoginResponse>() {
            @Override
            public void onNext(UserLoginResponse response) {
                if (response.isSuccess()) {
                    loggedIn(view, userStore, response.getUser());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    public void toPasswordLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        view.navigateTo(LoginPasswordActivity.class, bundle);
        // The SMS screen is finished after navigating, so going back from the password screen does
        // not return here.
        view.getActivity().finish();
    }
}
