/*
 * A non-cancelable dialog offering to withdraw a reduced amount. It shows the fee and the largest
 * amount available. On sure it passes that amount to OnConfirmListener and closes; cancel only
 * closes.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;

public class DepositConfirmDialog extends Dialog implements View.OnClickListener{
    private TextView mCancel;
    private TextView mSure;
    private TextView mDepositConfirmAmount;
    private DepositConfirmDialog.OnConfirmListener mCallback;
    /**
     * Kept so the callback receives the exact double given, not the formatted text shown.
     */
    private final double mAmount;

    public DepositConfirmDialog(Context context, String fee, double amount, OnConfirmListener callback){
        super(context, R.style.dialog);
        mCallback = callback;
        setContentView(R.layout.dialog_deposit_confirm);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mAmount = amount;
        findAll();
        // fee is shown exactly as passed in, while amount goes through StringUtils.formatMoney.
        mDepositConfirmAmount.setText("剩余余额不足以支付提现手续费"+fee+"元，当前最大可提现金额为"
                + StringUtils.formatMoney(amount) + "元");
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
        getWindow().setWindowAnimations(R.style.DialogAnim);
    }

    private void findAll() {
        mDepositConfirmAmount = (TextView) findViewById(R.id.dialog_deposit_confirm_amount);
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
                // The callback runs before dismiss, so it is called while the dialog is still
                // showing.
                mCallback.onConfirm(mAmount);
                dismiss();
                break;
        }
    }

    public interface OnConfirmListener{
        void onConfirm(double amount);
    }
}
