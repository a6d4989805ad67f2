/*
 * Passes the dialog and amount captured at construction to onFinish once InvestTipDialog's
 * animation ends. Start and repeat events fall through to the adapter's empty methods.
 */
package com.mirarel.p2papp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * At the end of InvestTipDialog's animation, hands the dialog and the amount to its listener.
 */
class TipAnimatorListener extends AnimatorListenerAdapter {
    private final InvestTipDialog dialog;
    private final InvestTipDialog.OnTipFinishListener listener;
    private final String amount;

    TipAnimatorListener(InvestTipDialog dialog, InvestTipDialog.OnTipFinishListener listener, String amount) {
        this.dialog = dialog;
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also calls onAnimationEnd, so a cancelled animation reports here too; a
        // null listener would throw at this line.
        listener.onFinish(dialog, amount);
    }
}
