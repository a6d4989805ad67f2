/*
 * setProgress stores a fraction and redraws, either at once or through a 600 ms animation. onDraw
 * paints a grey rounded track and then an orange rounded bar whose width is that fraction of the
 * view.
 */
package com.mirarel.p2papp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mirarel.p2papp.R;

/**
 * A flat bar filled from the left to a fraction (0-1) of its width, e.g. how much of a loan is
 * sold.
 */
public class HorizontalProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float progress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress, boolean animate) {
        if (!animate) {
            this.progress = progress;
            invalidate();
            return;
        }
        // The animation always starts from 0, not from the current value, so each animated call
        // refills the bar from empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the field and asks for a redraw; onDraw reads the field.
                HorizontalProgressView.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives fully round ends.
        float radius = getHeight() / 2f;
        bar.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(bar, radius, radius, paint);
        // Progress is clamped to 0..1 only here. On a 300 px view, 0.4 gives a 120 px bar, and 1.5
        // fills the whole bar.
        bar.right = getWidth() * Math.max(0, Math.min(1, progress));
        paint.setColor(getResources().getColor(R.color.orange));
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
