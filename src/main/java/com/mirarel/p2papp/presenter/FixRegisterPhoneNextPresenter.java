/*
 * Handles the second step of changing the registered phone. sendCode asks the server to text the
 * new number and, on success, starts a 60-second CountDownTimer that disables and relabels both
 * code buttons. submitWithId and submitWithoutId send the change id, new number and code, the
 * first adding the ID digits. Both share ChangeSubscriber, which on success shows step 3 with the
 * new number. detachView cancels any running timer before the base detach.
 */
package com.mirarel.p2papp.presenter;

import android.os.CountDownTimer;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.FixRegisterPhoneNoRealNameRequest;
import com.mirarel.p2papp.netinterface.request.FixRegisterPhoneRealNameRequest;
import com.mirarel.p2papp.netinterface.request.FixRegisterPhoneSmsRequest;
import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneNoRealNameResponse;
import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneRealNameResponse;
import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneSubmitDataResponse;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneNextView;

import javax.inject.Inject;

/**
 * Changing the registered phone, second step: the SMS code sent to the new number (and the last
 * six of the ID number for a user with a real name) confirm the change.
 */
public class FixRegisterPhoneNextPresenter extends BasePresenter<FixRegisterPhoneNextView> {

    /**
     * Null until a code has been sent successfully; it holds the latest timer so detachView can
     * cancel it.
     */
    private CountDownTimer countDown;

    @Inject
    public FixRegisterPhoneNextPresenter() {
    }

    /** Sends the code; the buttons count down 60 s before another can be sent. */
    public void sendCode(String newPhone) {
        FixRegisterPhoneSmsRequest request = new FixRegisterPhoneSmsRequest();
        request.setUserId(view.getUser().getId());
        request.setNewMobile(newPhone);
        ApiClient.execute(request, new ApiSubscriber<FixRegisterPhoneSubmitDataResponse>() {
            @Override
            public void onNext(FixRegisterPhoneSubmitDataResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // Both buttons stay disabled until onFinish, so another code, and another timer in
                // countDown, can only be asked for after the 60 s.
                view.setCodeButtonsEnabled(false);
                // 60,000 ms in 1,000 ms ticks; integer division truncates, so 59,999 ms left reads
                // as 59 seconds.
                countDown = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The with-ID and without-ID buttons get the same text and are kept in
                        // step.
                        String text = millisUntilFinished / 1000 + "秒后重发";
                        view.setIdCodeButtonText(text);
                        view.setNoIdCodeButtonText(text);
                    }

                    @Override
                    public void onFinish() {
                        view.setCodeButtonsEnabled(true);
                        view.setIdCodeButtonText("重新获取");
                        view.setNoIdCodeButtonText("重新获取");
                    }
                }.start();
            }
        }, lifecycle);
    }

    public void submitWithId(String changeId, String newPhone, String id, String code) {
        FixRegisterPhoneRealNameRequest request = new FixRegisterPhoneRealNameRequest();
        request.setUserId(view.getUser().getId());
        request.setChangeId(changeId);
        request.setNewMobile(newPhone);
        request.setIdentity(id);
        request.setCode(code);
        // One generic subscriber serves both response types, since it needs only isSuccess and
        // getMsg from MiraRelResponse.
        ApiClient.execute(request, new ChangeSubscriber<FixRegisterPhoneRealNameResponse>(newPhone), lifecycle);
    }

    public void submitWithoutId(String changeId, String newPhone, String code) {
        FixRegisterPhoneNoRealNameRequest request = new FixRegisterPhoneNoRealNameRequest();
        request.setUserId(view.getUser().getId());
        request.setChangeId(changeId);
        request.setNewMobile(newPhone);
        request.setCode(code);
        ApiClient.execute(request, new ChangeSubscriber<FixRegisterPhoneNoRealNameResponse>(newPhone), lifecycle);
    }

    @Override
    public void detachView() {
        // countDown is null when no code was ever sent; cancelling stops ticks that would
        // otherwise reach the view after it is detached.
        if (countDown != null) {
            countDown.cancel();
        }
        super.detachView();
    }

    /** The change is made: the last step shows the new number. */
    class ChangeSubscriber<R extends MiraRelResponse> extends ApiSubscriber<R> {

        private final String newPhone;

        /**
         * The new number is captured when the request is made, so the success step shows the
         * number that was submitted.
         */
        ChangeSubscriber(String newPhone) {
            this.newPhone = newPhone;
        }

        @Override
        public void onNext(R response) {
            // A refusal keeps the user on this step and shows the server's message.
            if (!response.isSuccess()) {
                view.showToast(response.getMsg());
                return;
            }
            view.showStep(3);
            view.showChangeSuccessPhone(newPhone);
        }
    }
}
