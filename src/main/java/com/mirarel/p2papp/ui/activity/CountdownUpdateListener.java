/*
 * Each frame, turns the animator's current value, a count of seconds, into an hh:mm:ss label on
 * the buy button.
 */
package com.mirarel.p2papp.ui.activity;

import android.animation.ValueAnimator;

import java.util.Locale;

/**
 * Shows the seconds left until the loan opens on the buy button.
 */
class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final LoanDetailActivity activity;

    CountdownUpdateListener(LoanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast fails unless the animator produces Integer values.
        int seconds = (Integer) animation.getAnimatedValue();
        // Example: 3725 seconds gives 3725/3600=1, 3725/60%60=2 and 3725%60=5, shown as
        // 01:02:05后开放. Hours are not wrapped.
        activity.loan_detail_buy_tv.setText(String.format(Locale.CHINA, "%02d:%02d:%02d后开放",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
