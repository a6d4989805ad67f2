/*
 * Shows the amount and a masked mobile number, starts a 60-second countdown animation on the
 * send-code text as soon as it is built, and passes resend and confirm taps to the callback.
 * Confirm locks the dialog behind a progress overlay; the callback must then call hideProgress to
 * unlock it or dismiss to close it.
 */
package com.mirarel.p2papp.widget;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.image.ToastUtils;
import com.rey.material.widget.ProgressView;

/**
 * SMS code for paying an amount (an investment or a transfer purchase): the amount, the phone the
 * code went to with the order, so the 60 s countdown starts at once, and the code input. Only
 * cancel or the callback closes it.
 */
public class LoanSmsCodeDialog extends Dialog implements View.OnClickListener {
    private final EditText mCodeEt;
    private final TextView mSendCodeTv;
    private final TextView mCancel;
    private final TextView mSure;
    private final View mRoot;
    private final ProgressView mProgress;
    private final ObjectAnimator mTimeAnim;
    private final SmsCodeCallback callback;

    public LoanSmsCodeDialog(Context context, String amount, String mobile, SmsCodeCallback callback) {
        super(context, R.style.dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_loan_sms_code);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_loan_amount_tv)).setText(StringUtils.formatMoney(amount) + "元");
        ((TextView) findViewById(R.id.dialog_sms_mobile_tv)).setText(StringUtils.maskMobile(mobile));
        mCodeEt = (EditText) findViewById(R.id.dialog_sms_code_et);
        mSendCodeTv = (TextView) findViewById(R.id.dialog_sms_send_code_tv);
        mCancel = (TextView) findViewById(R.id.cancel);
        mSure = (TextView) findViewById(R.id.sure);
        mRoot = findViewById(R.id.dialog_sms_root_ll);
        mProgress = (ProgressView) findViewById(R.id.dialog_sms_progress);
        mCancel.setOnClickListener(this);
        mSendCodeTv.setOnClickListener(this);
        mSure.setOnClickListener(this);

        // The animator drives the wrapper's "timer" property from 60 to 0 over 60000 ms; with the
        // linear interpolator that is one step per second.
        mTimeAnim = ObjectAnimator.ofInt(new TimeTextWrapper(mSendCodeTv), "timer", 60, 0).setDuration(60000L);
        mTimeAnim.setInterpolator(new LinearInterpolator());
        mTimeAnim.addListener(new TimeAnimatorListener(this));
        mTimeAnim.start();
    }

    /** While the call runs: the overlay shows and every control is off. */
    public void showProgress() {
        mRoot.setVisibility(View.VISIBLE);
        mProgress.start();
        // Locks the code input and all three buttons, so no second confirm or resend can start
        // while the overlay is up.
        setEnabled(false);
    }

    public void hideProgress() {
        mRoot.setVisibility(View.GONE);
        mProgress.stop();
        setEnabled(true);
    }

    private void setEnabled(boolean enabled) {
        mCodeEt.setEnabled(enabled);
        mSendCodeTv.setEnabled(enabled);
        mCancel.setEnabled(enabled);
        mSure.setEnabled(enabled);
    }

    /** A new code was sent: the countdown starts again. */
    public void startAnim() {
        mTimeAnim.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sms_send_code_tv:
                // The dialog only reports the tap; the callback does the sending, and startAnim
                // restarts the countdown once it has.
                callback.onSendCode(this);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // The code is trimmed before both the check and the callback, so spaces alone
                // count as empty and bring up the prompt toast.
                if (StringUtils.isEmpty(mCodeEt.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                } else {
                    // The overlay goes up before the callback runs, so a callback that finishes at
                    // once can still call hideProgress.
                    showProgress();
                    callback.onConfirm(this, mCodeEt.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        // Cancelling the running countdown stops it from updating the text of a closed dialog.
        if (mTimeAnim.isRunning()) {
            mTimeAnim.cancel();
        }
        super.dismiss();
    }

    public interface SmsCodeCallback {
        void onSendCode(Dialog dialog);

        void onConfirm(Dialog dialog, String code);
    }
}
