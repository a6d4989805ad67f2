/*
 * A non-cancelable confirm dialog showing caller-supplied text. Cancel dismisses it. Sure locks
 * the dialog behind a progress overlay and then notifies OnCancelListener, after which the caller
 * ends the wait with hideProgress or dismiss. The window uses the DialogAnim animations.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.rey.material.widget.ProgressView;

public class CancelTransferDialog extends Dialog implements View.OnClickListener{
    private TextView mCancel;
    private TextView mSure;
    private OnCancelListener listener;
    private ProgressView mProgress;
    private View mRoot;

    public CancelTransferDialog(Context context, String text, OnCancelListener listener){
        super(context, R.style.dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_assign_cancel);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findAll();
        TextView textView = (TextView) findViewById(R.id.assign_cancel_tv);
        textView.setText(text);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
        getWindow().setWindowAnimations(R.style.DialogAnim);
    }
    /**
     * Disables both buttons so the action cannot be sent twice while it is in progress;
     * hideProgress re-enables them.
     */
    public void showProgress(){
        mProgress.start();
        mRoot.setVisibility(View.VISIBLE);
        mCancel.setEnabled(false);
        mSure.setEnabled(false);
    }

    public void hideProgress(){
        mRoot.setVisibility(View.GONE);
        mProgress.stop();
        mCancel.setEnabled(true);
        mSure.setEnabled(true);
    }

    private void findAll() {
        mProgress = (ProgressView) findViewById(R.id.dialog_sms_progress);
        mRoot = findViewById(R.id.dialog_sms_root_ll);
        mCancel = (TextView) findViewById(R.id.cancel);
        mSure = (TextView) findViewById(R.id.sure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Progress is shown before the listener runs, so a hideProgress called
                // synchronously from onSureClick takes effect.
                showProgress();
                listener.onSureClick(this);
                break;
        }
    }

    public interface OnCancelListener{
        void onSureClick(Dialog dialog);
    }
}
