/*
 * Shows a modal dialog that displays a mobile number, collects an SMS code and runs a 60-second
 * countdown on the send-code text. The constructor inflates the layout, binds the views, wires the
 * clicks and starts the countdown at once. An ObjectAnimator drives a TimeTextWrapper over the
 * send-code text. SmsAnimEndListener makes that text unclickable while the countdown runs and
 * offers a resend when it finishes. Clicks go to the SmsCodeListener. A submit shows a progress
 * overlay and disables the controls until the caller calls hideProgress.
 */
package com.mirarel.p2papp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
 * 短信确认验证码
 *
 */
public class SmsCodeDialog extends Dialog implements View.OnClickListener {
    private TextView mTitle, mMobileTv, mSendCodeTv, mCancel, mSure; //按键
    private EditText mCodeEt; //短信验证码
    private ProgressView mProgress; //加载框
    private View mRoot;
    private ObjectAnimator mTimeAnim; //动画timeAnim
    private TimeTextWrapper mWrapper; //倒计时60s
    /**
     * Must be non-null, because onClick calls it without a check.
     */
    private SmsCodeListener listener;

    public SmsCodeDialog(Context context, String mobile, SmsCodeListener listener) {
        this(context, "充值", mobile, listener);
    }

    public SmsCodeDialog(Context context, String title, String mobile, final SmsCodeListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_sms_code);
        // The back key and taps outside never close the dialog, so only the cancel button or a
        // caller's dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findAll();
        mTitle.setText(title);
        mMobileTv.setText(mobile);
        mCancel.setOnClickListener(this);
        mSendCodeTv.setOnClickListener(this);
        mSure.setOnClickListener(this);
        // This must run after the click listeners are set, because setOnClickListener makes the
        // send text clickable and the animator's start callback then turns that off again.
        initAnim();
    }

    public void showProgress() {
        mRoot.setVisibility(View.VISIBLE);
        mProgress.start();
        // The code field is disabled too, so the code cannot change while a submit is pending.
        setButtonEnable(false);
    }

    public void hideProgress() {
        mRoot.setVisibility(View.GONE);
        mProgress.stop();
        setButtonEnable(true);
    }

    private void setButtonEnable(boolean enable) {
        mCodeEt.setEnabled(enable);
        mSendCodeTv.setEnabled(enable);
        mCancel.setEnabled(enable);
        mSure.setEnabled(enable);
    }

    private void initAnim() {
		mWrapper = new TimeTextWrapper(mSendCodeTv);

        // The "timer" property resolves to setTimer(int) on the wrapper. Linear timing over 60000
        // ms drops the value about one per second, so at 30000 ms the text reads "30s".
        mTimeAnim = ObjectAnimator.ofInt(mWrapper, "timer", 60, 0)
                .setDuration(60000L);
        mTimeAnim.setInterpolator(new LinearInterpolator());
        mTimeAnim.addListener(new SmsAnimEndListener(SmsCodeDialog.this));
        mTimeAnim.start();
    }

    private void findAll() {
        mMobileTv = (TextView) findViewById(R.id.dialog_sms_mobile_tv);
        mCodeEt = (EditText) findViewById(R.id.dialog_sms_code_et);
        mSendCodeTv = (TextView) findViewById(R.id.dialog_sms_send_code_tv);
        mCancel = (TextView) findViewById(R.id.cancel);
        mSure = (TextView) findViewById(R.id.sure);
        mTitle = (TextView) findViewById(R.id.dialog_sms_title_tv);
        mRoot = findViewById(R.id.dialog_sms_root_ll);
        mProgress = (ProgressView) findViewById(R.id.dialog_sms_progress);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sms_send_code_tv:
                // This click normally arrives only after the countdown has ended, because the text
                // stays unclickable while it runs.
                listener.onSendCode(this);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                if (StringUtils.isEmpty(mCodeEt.getText().toString())) {
                    ToastUtils.show("请输入验证码");
                } else {
                    // The trimmed text is what the listener receives.
                    listener.onSubmit(this, mCodeEt.getText().toString().trim());
                    // The overlay stays up until the caller calls hideProgress.
                    showProgress();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        if (mTimeAnim.isRunning()) {
            // end(), unlike cancel, jumps to the final value 0 and fires onAnimationEnd. The
            // animator therefore stops updating the view once the dialog is gone.
            mTimeAnim.end();
        }
        super.dismiss();
    }

    public void startAnim() {
        // Restarts the countdown from 60, for example after the caller has sent a new code.
        mTimeAnim.start();
    }

    /** The send button is idle while the countdown runs and offers a new code when it ends. */
    static class SmsAnimEndListener extends AnimatorListenerAdapter {
        private final SmsCodeDialog dialog;

        SmsAnimEndListener(SmsCodeDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            dialog.mWrapper.setIsClick(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            dialog.mWrapper.setTimeEndText("重新发送");
            dialog.mWrapper.setIsClick(true);
        }
    }

    /**
     * Both callbacks receive the dialog itself, so the caller can dismiss it or drive its progress
     * and countdown.
     */
    public interface SmsCodeListener {
        void onSendCode(Dialog dialog);
        void onSubmit(Dialog dialog, String code);

    }
}
