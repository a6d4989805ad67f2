/*
 * Subclasses supply mobile and the clickable toggle. sendSmsCode disables the button, starts a
 * countdown with one-second ticks and sends the SMS request at the same time. If the server
 * refuses, the countdown is cancelled and onFinish is run by hand, so the button re-enables at
 * once with the resend text. detachView cancels any running timer so its ticks stop touching the
 * view.
 */
package com.mirarel.p2papp.presenter;

import android.os.CountDownTimer;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.SmsSendRequest;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.ui.view.SmsCodeView;

/**
 * A screen that sends an SMS code to the mobile, as login and registration do.
 */
abstract class SmsCodePresenter<V extends SmsCodeView> extends BasePresenter<V> {

    /**
     * Set by subclasses before sendSmsCode reads it for the request.
     */
    String mobile;
    private CountDownTimer countDown;

    /** Whether the send button takes taps (the two views name this differently). */
    abstract void setSendCodeClickable(boolean clickable);

    /** Sends a code and counts 60 s down on the send button, which takes no tap meanwhile. */
    public void sendSmsCode() {
        setSendCodeClickable(false);
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // left is in milliseconds; 59400 ms shows as "59s" through integer division.
                view.setSendCodeText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setSendCodeText("重新发送");
                setSendCodeClickable(true);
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

    @Override
    public void detachView() {
        if (countDown != null) {
            countDown.cancel();
        }
        super.detachView();
    }
}
