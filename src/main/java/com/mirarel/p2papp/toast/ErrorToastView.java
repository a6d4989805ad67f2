/*
 * Draws a red error glyph from the measured width alone: a stroked arc, two optional filled dots
 * and an optional pair of filled arc segments. onMeasure creates the paint and computes the
 * padding, dot radius and rectangles that onDraw reads, so a measure pass must come before the
 * first draw. What appears depends on sweepAngle, showDots and showCross.
 */
package com.mirarel.p2papp.toast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ErrorToastView extends View {

    private Paint paint;
    RectF arcBounds = new RectF();
    RectF leftRect = new RectF();
    RectF rightRect = new RectF();
    float progress = 0F;
    private float width = 0F;
    private float dotRadius = 0F;
    private float padding = 0F;
    private float sweepAngle = 0F;
    private boolean showDots = false;
    private boolean showCross = false;

    public ErrorToastView(Context context) {
        super(context);
    }

    public ErrorToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initPaint();
        this.width = getMeasuredWidth();
        // Both sizes go through dpToPx, so at density 2 the padding is 20 px and the dot radius is
        // 6 px.
        this.padding = dpToPx(10);
        this.dotRadius = dpToPx(3);
        initRects();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#d9534f"));
        paint.setStrokeWidth(dpToPx(2));
    }

    private void initRects() {
        // With width 150, padding 20 and dotRadius 6, this oval spans (10, 75) to (140, 225), so
        // its centre sits at y = width.
        arcBounds = new RectF(padding / 2, width / 2, width - padding / 2, width * 3 / 2);
        // With the same numbers, the two 12 px squares are (20, 44)–(32, 56) and (115, 44)–(127,
        // 56), both centred on the line a third of the width down.
        leftRect = new RectF(padding + dotRadius - dotRadius, width / 3 - dotRadius, padding + dotRadius + dotRadius, width / 3 + dotRadius);
        rightRect = new RectF(width - padding - 5 * dotRadius / 2, width / 3 - dotRadius, width - padding - dotRadius / 2, width / 3 + dotRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        // Angles are in degrees clockwise from the positive x axis, so the arc starts at 210,
        // above and left of the oval's centre.
        canvas.drawArc(arcBounds, 210, sweepAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);

        if (showDots) {
            canvas.drawCircle(padding + dotRadius + dotRadius / 2, width / 3, dotRadius, paint);
            canvas.drawCircle(width - padding - dotRadius - dotRadius / 2, width / 3, dotRadius, paint);
        }
        if (showCross) {
            // With FILL set, each arc is filled as the region between the arc and its chord; the
            // left one sweeps counterclockwise from 160 and the right one clockwise from 20.
            canvas.drawArc(leftRect, 160, -220, false, paint);
            canvas.drawArc(rightRect, 20, 220, false, paint);
        }
    }


    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dp * density + 0.5f);
    }
}
