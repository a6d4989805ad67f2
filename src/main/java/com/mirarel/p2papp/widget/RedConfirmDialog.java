/*
 * Shows a confirm dialog in the app's dialog style that back and outside taps cannot close. Its
 * one button closes the dialog and then calls the listener's onConfirm.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.mirarel.p2papp.R;

/**
 * Tells that the investment used its red packet (redId); the button hands on to the listener.
 */
public class RedConfirmDialog extends Dialog {

    public RedConfirmDialog(Context context, String redId, final RedConfirmListener listener) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_red_confirm);
        // Without this, back or an outside tap would close the dialog and onConfirm would never
        // run.
        setCancelable(false);
        findViewById(R.id.dialog_red_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already gone when onConfirm runs.
                dismiss();
                listener.onConfirm();
            }
        });
    }

    public interface RedConfirmListener {
        void onConfirm();
    }
}
