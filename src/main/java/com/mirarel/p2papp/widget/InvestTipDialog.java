/*
 * A non-cancelable tip dialog that shows text and runs a three-second animation from 0 to 2 as
 * soon as it is constructed. It hands animation updates to DotAnimatorUpdateListener, and the
 * animation's end to TipAnimatorListener together with the listener and amount. resetDot cycles
 * three dot drawables across the first three children of the dot row.
 */
package com.mirarel.p2papp.widget;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class InvestTipDialog extends Dialog {

    private final LinearLayout mDotLinearLayout;
    private final TextView mAmountTv;

    public InvestTipDialog(Context context, String text, String amount, OnTipFinishListener listener){
        super(context, R.style.progressBarDialog);
        setContentView(R.layout.dialog_loan_tip);
        mAmountTv = (TextView) findViewById(R.id.loan_tip_amount_tv);
        mAmountTv.setText(text);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mDotLinearLayout = (LinearLayout) findViewById(R.id.loan_tip_dot_ll);
        // Starts at construction, not at show(), so the animation runs even before the dialog is
        // on screen.
        ValueAnimator animator = ValueAnimator.ofFloat(0,2).setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new DotAnimatorUpdateListener(this));
        animator.addListener(new TipAnimatorListener(this, listener, amount));
        animator.start();
    }

    final void resetDot(float progress) {
        Log.i("info",progress+"----");
        // Needs at least three children. Example: progress 1.4 puts dot1 on child 1, dot2 on child
        // 2 and dot3 on child 0, since (1.4+2)%3 = 0.4 truncates to 0.
        mDotLinearLayout.getChildAt((int)((progress+0)%3)).setBackgroundResource(R.drawable.shape_loan_tip_dot1);
        mDotLinearLayout.getChildAt((int)((progress+1)%3)).setBackgroundResource(R.drawable.shape_loan_tip_dot2);
        mDotLinearLayout.getChildAt((int)((progress+2)%3)).setBackgroundResource(R.drawable.shape_loan_tip_dot3);
    }

    public interface OnTipFinishListener{
        void onFinish(Dialog dialog, String totalAmount);
    }
}
