/*
 * Checks the mobile locally before any request, then asks the server whether it is registered and
 * routes on the answer. Local errors and server failures both go through showErrorMsg, so they
 * appear in the same place.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.RegisterCheckRequest;
import com.mirarel.p2papp.netinterface.response.RegisterCheckResponse;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.RegisterAuthActivity;
import com.mirarel.p2papp.ui.view.LoginView;

import javax.inject.Inject;

/**
 * A registered mobile goes on to the password login, a new one to registration.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    public LoginPresenter() {
    }

    public void onLoginNext() {
        // Declared final so the callback can put the same number into the bundle after the check
        // returns.
        final String mobile = view.getMobile();
        // Emptiness is checked before format, so an empty field asks for a number rather than
        // reporting a wrong one.
        if (StringUtils.isEmpty(mobile)) {
            view.showErrorMsg("请输入手机号");
            return;
        }
        if (!StringUtils.isMobile(mobile)) {
            view.showErrorMsg("请输入正确的手机号");
            return;
        }
        RegisterCheckRequest request = new RegisterCheckRequest();
        request.setMobile(mobile);
        ApiClient.execute(request, new ApiSubscriber<RegisterCheckResponse>() {
            @Override
            public void onNext(RegisterCheckResponse response) {
                if (!response.isSuccess()) {
                    view.showErrorMsg(response.getMsg());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobile);
                // Both outcomes get the same bundle; only the target activity differs.
                view.navigateTo(response.isRegistered() ? LoginPasswordActivity.class : RegisterAuthActivity.class, bundle);
            }
        }, lifecycle);
    }
}
