/*
 * Ends a countdown animator run. Android also calls onAnimationEnd after a cancel, so cancelled
 * records the cancel and keeps the end callback from opening the button.
 */
package com.mirarel.p2papp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the countdown runs out (not when a newer one replaces it), the loan is open: the buy
 * button reads "立即投资" and takes taps.
 */
class CountdownEndListener extends AnimatorListenerAdapter {
    private final LoanDetailActivity activity;
    /**
     * Set once and never reset, so one instance serves only a single run.
     */
    private boolean cancelled;

    CountdownEndListener(LoanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            activity.loan_detail_buy_tv.setText("立即投资");
            activity.loan_detail_buy_btn.setClickable(true);
            activity.loan_detail_buy_btn.setBackgroundColor(activity.orange);
        }
    }
}
