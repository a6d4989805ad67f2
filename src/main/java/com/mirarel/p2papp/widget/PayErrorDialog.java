/*
 * Maps a server code from 11 to 14 to a fixed message and shows it in a non-cancelable dialog. Its
 * single button closes the dialog and then calls the callback.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;

/**
 * Tells why a payment failed. The reason is the server's code for it; the button hands over to
 * the callback.
 */
public class PayErrorDialog extends Dialog implements View.OnClickListener {

    public static final int NO_CARD = 11;
    public static final int OVER_LIMIT = 12;
    public static final int WRONG_CODE = 13;
    public static final int MOBILE_MISMATCH = 14;

    /**
     * The order matches the codes: index = reason - NO_CARD.
     */
    private static final String[] MESSAGES = {"您还未绑定银行卡，请先实名认证并绑定银行卡",
            "充值金额超过银行卡单笔限额", "短信验证码错误，请重新获取", "手机号与银行预留手机号不一致"};

    private final PayErrorCallback callback;

    public PayErrorDialog(Context context, int reason, PayErrorCallback callback) {
        super(context, R.style.dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_pay_error);
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_pay_error_msg)).setText(MESSAGES[reason - NO_CARD]);
        findViewById(R.id.sure).setOnClickListener(this);
    }

    /** Whether the server's code is one of the reasons this dialog tells. */
    public static boolean isPayError(String code) {
        // A code that is not a number throws NumberFormatException. "12" gives true and "10" gives
        // false.
        int reason = Integer.parseInt(code);
        return reason >= NO_CARD && reason <= MOBILE_MISMATCH;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so the callback can open another
        // screen or dialog.
        dismiss();
        callback.onConfirm();
    }

    public interface PayErrorCallback {
        void onConfirm();
    }
}
