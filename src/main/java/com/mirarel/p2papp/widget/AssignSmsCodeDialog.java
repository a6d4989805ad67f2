/*
 * A non-cancelable SMS-code dialog for a transfer. The constructor shows the amount and a service
 * amount, wires the three buttons to onClick and prepares a 60-second countdown on the send-code
 * view. Both sending a code and confirming are handed to OnSmsCodeListener. The caller starts the
 * countdown with startAnim. After confirm locks the dialog with showProgress, the caller must call
 * hideProgress or dismiss to release it, and dismiss also ends a running countdown.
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

public class AssignSmsCodeDialog extends Dialog implements View.OnClickListener{
    private EditText mCodeEt;
    private TextView mSendCodeTv;
    private TextView mCancel;
    private TextView mSure;
    private ObjectAnimator mTimeAnim;
    private TimeTextWrapper mWrapper;
    private OnSmsCodeListener listener;
    private ProgressView mProgress;
    private View mRoot;
    private TextView mTitle;
    private TextView mAmount;
    private TextView mServiceAmount;

    /**
     * This form supplies a fixed default title.
     */
    public AssignSmsCodeDialog(Context context, String amount,OnSmsCodeListener listener){
        this(context,"发起转让",amount, listener);
    }

    public AssignSmsCodeDialog(Context context, String title,String amount,OnSmsCodeListener listener){
        super(context, R.style.dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_assign_sms_code);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findAll();

        // amount must parse as a double, or the constructor throws NumberFormatException. The
        // service amount is amount × 0.007, so "1000" shows 1000 and 7, both formatted through
        // StringUtils.formatMoney.
        mAmount.setText(StringUtils.formatMoney(Double.parseDouble(amount)));
        mServiceAmount.setText(StringUtils.formatMoney(Double.parseDouble(amount)*0.007));
        mTitle.setText(title);

        mCancel.setOnClickListener(this);
        mSendCodeTv.setOnClickListener(this);
        mSure.setOnClickListener(this);
        initAnim();
    }

    /**
     * Every input is disabled so the code cannot be edited or resubmitted while the request runs;
     * hideProgress reverses each step.
     */
    public void showProgress(){
        mRoot.setVisibility(View.VISIBLE);
        mProgress.start();
        mCodeEt.setEnabled(false);
        mSendCodeTv.setEnabled(false);
        mCancel.setEnabled(false);
        mSure.setEnabled(false);
    }

    public void hideProgress(){
        mRoot.setVisibility(View.GONE);
        mProgress.stop();
        mCodeEt.setEnabled(true);
        mSendCodeTv.setEnabled(true);
        mCancel.setEnabled(true);
        mSure.setEnabled(true);
    }

    private void initAnim(){
        mWrapper = new TimeTextWrapper(mSendCodeTv);
        // ObjectAnimator sets the wrapper's "timer" property from 60 down to 0 over 60000 ms. With
        // the linear interpolator that is one unit per second.
        mTimeAnim = ObjectAnimator.ofInt(mWrapper,"timer",60,0).setDuration(60000);
        mTimeAnim.setInterpolator(new LinearInterpolator());
        mTimeAnim.addListener(new TimeAnimatorListener(this));
    }

    private void findAll() {
        mCodeEt = (EditText) findViewById(R.id.dialog_sms_code_et);
        mSendCodeTv = (TextView) findViewById(R.id.dialog_sms_send_code_tv);
        mCancel = (TextView) findViewById(R.id.cancel);
        mSure = (TextView) findViewById(R.id.sure);
        mTitle = (TextView) findViewById(R.id.dialog_sms_title_tv);
        mRoot = findViewById(R.id.dialog_sms_root_ll);
        mProgress = (ProgressView) findViewById(R.id.dialog_sms_progress);
        mAmount = (TextView) findViewById(R.id.dialog_assign_amount_tv);
        mServiceAmount = (TextView) findViewById(R.id.dialog_assign_service_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // An empty code shows a toast and returns before the listener is called.
                if (StringUtils.isEmpty(mCodeEt.getText().toString())){
                    ToastUtils.show("请输入验证码");
                    return;
                }
                listener.onSureClick(this, mCodeEt.getText().toString().trim());
                // showProgress runs after the listener returns, so a hideProgress made
                // synchronously inside onSureClick would be undone here.
                showProgress();
                break;
            case R.id.dialog_sms_send_code_tv:
                // Only the listener is told here; the countdown starts when the caller calls
                // startAnim.
                listener.onSendCodeClick(this);
                break;
        }
    }

    @Override
    public void dismiss() {
        // end() jumps the countdown to its final value instead of leaving it running after the
        // window closes.
        if (mTimeAnim.isRunning()) mTimeAnim.end();
        super.dismiss();
    }

    public void startAnim(){
        mTimeAnim.start();
    }


    public interface OnSmsCodeListener{
        void onSureClick(Dialog dialog, String code);
        void onSendCodeClick(Dialog dialog);
    }
}
