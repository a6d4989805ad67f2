package com.mirarel.p2papp.presenter;

import android.os.CountDownTimer;

import com.mirarel.p2papp.Constant;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.RegisterReqeust;
import com.mirarel.p2papp.netinterface.request.SmsSendRequest;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.netinterface.response.RegisterResponse;
import com.mirarel.p2papp.ui.view.RegisterAuthView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Registers the mobile with an SMS code and an optional referral code, then logs the user in.
 */
public class RegisterAuthPresenter extends BasePresenter<RegisterAuthView> {

    private String mobile;
    private CountDownTimer countDown;

    @Inject
    public RegisterAuthPresenter() {
    }

    public void init(String mobile) {
        this.mobile = mobile;
    }

    /** Sends a code and counts 60 s down on the send button, which takes no tap meanwhile. */
    public void sendSmsCode() {
        view.setSendCodeEnabled(false);
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                view.setSendCodeText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setSendCodeText("重新发送");
                view.setSendCodeEnabled(true);
            }
        }.start();
        SmsSendRequest request = new SmsSendRequest();
        request.setMobile(mobile);
        ApiClient.execute(request, new ApiSubscriber<MiraRelResponse>() {
            @Override
            public void onNext(MiraRelResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    countDown.cancel();
                    countDown.onFinish();
                }
            }
        }, lifecycle);
    }

    public void register(final KeyValueStore registerInfo) {
        String code = view.getAuthCode();
        if (StringUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
            return;
        }
        RegisterReqeust request = new RegisterReqeust();
        request.setMobile(mobile);
        request.setVcode(code);
        request.setSubmit_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        request.setEquipment(Constant.EQUIPMENT);
        request.setActivity_from(Constant.ACTIVITY);
        request.setChannel(Constant.CHANNEL);
        request.setReferee_code(view.getFereeCode());
        ApiClient.execute(request, new ApiSubscriber<RegisterResponse>() {
            @Override
            public void onNext(RegisterResponse response) {
                if (response.isSuccess()) {
                    LoginAuthPresenter.loggedIn(view, registerInfo, response.getUser());
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    @Override
    public void detachView() {
        if (countDown != null) {
            countDown.cancel();
        }
        super.detachView();
    }
}
