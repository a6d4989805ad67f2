/*
 * Drives the SMS dialog's send-code text from a countdown animator. When the animation starts, the
 * wrapped text view stops taking taps; when it ends, the view shows the resend label and takes
 * taps again.
 */
package com.mirarel.p2papp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.widget.TextView;

import com.mirarel.p2papp.R;

/** The SMS dialogs' send button is off while the countdown runs and offers a new code at its end. */
class TimeAnimatorListener extends AnimatorListenerAdapter {

    private final TimeTextWrapper wrapper;

    TimeAnimatorListener(Dialog dialog) {
        // dialog.findViewById finds nothing until the dialog's content view is set, so this
        // listener must be built after that.
        wrapper = new TimeTextWrapper((TextView) dialog.findViewById(R.id.dialog_sms_send_code_tv));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        wrapper.setIsClick(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The label is set before taps are re-enabled, so the view never takes a tap while still
        // showing countdown text.
        wrapper.setTimeEndText("重新发送");
        wrapper.setIsClick(true);
    }
}
