/*
 * Registers the mobile set by init with the code typed in RegisterAuthView. It adds the submit
 * time, constant equipment, activity and channel values and the referee code. On success it
 * finishes through LoginAuthPresenter.loggedIn like the logins. Sending the code comes from
 * SmsCodePresenter; this class only supplies how the send button is enabled.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.Constant;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.RegisterReqeust;
import com.mirarel.p2papp.netinterface.response.RegisterResponse;
import com.mirarel.p2papp.ui.view.RegisterAuthView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Registers the mobile with an SMS code and an optional referral code, then logs the user in.
 */
public class RegisterAuthPresenter extends SmsCodePresenter<RegisterAuthView> {

    @Inject
    public RegisterAuthPresenter() {
    }

    /**
     * Must run before register, which sends this mobile.
     */
    public void init(String mobile) {
        this.mobile = mobile;
    }

    @Override
    void setSendCodeClickable(boolean clickable) {
        view.setSendCodeEnabled(clickable);
    }

    public void register(final KeyValueStore userStore) {
        String code = view.getAuthCode();
        // An empty code stops here. The referee code is not checked and is sent as the view
        // returns it.
        if (StringUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
            return;
        }
        RegisterReqeust request = new RegisterReqeust();
        request.setMobile(mobile);
        request.setVcode(code);
        // Device local time in the pattern yyyy-MM-dd HH:mm:ss, using a 24-hour clock.
        request.setSubmit_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        request.setEquipment(Constant.EQUIPMENT);
        request.setActivity_from(Constant.ACTIVITY);
        request.setChannel(Constant.CHANNEL);
        request.setReferee_code(view.getFereeCode());
        ApiClient.execute(request, new ApiSubscriber<RegisterResponse>() {
            @Override
            public void onNext(RegisterResponse response) {
                if (response.isSuccess()) {
                    LoginAuthPresenter.loggedIn(view, userStore, response.getUser());
                    // Finished after loggedIn, so this screen closes even when the gesture screen
                    // is opened.
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
