/*
 * Passes each frame's animated value on to InvestTipDialog.resetDot.
 */
package com.mirarel.p2papp.widget;

import android.animation.ValueAnimator;

/**
 * Moves InvestTipDialog's three dots along with the animation.
 */
class DotAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final InvestTipDialog dialog;

    DotAnimatorUpdateListener(InvestTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator such as ValueAnimator.ofFloat; an int animator would
        // throw ClassCastException.
        dialog.resetDot((Float) animation.getAnimatedValue());
    }
}
