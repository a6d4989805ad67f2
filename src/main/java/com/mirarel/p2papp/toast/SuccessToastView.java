/*
 * Draws a green success glyph: a stroked arc inside a square inset by the padding, plus a left and
 * a right filled dot that can be shown independently. onMeasure builds the paint, the sizes and
 * the arc bounds from the measured width, and onDraw depends on all of them, so it needs a measure
 * pass first.
 */
package com.mirarel.p2papp.toast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SuccessToastView extends View {

    private Paint paint;
    RectF arcBounds = new RectF();
    float progress = 0F;
    private float width = 0F;
    private float dotRadius = 0F;
    private float padding = 0F;
    private float sweepAngle = 0F;
    private boolean showLeftDot = false;
    private boolean showRightDot = false;

    public SuccessToastView(Context context) {
        super(context);
    }

    public SuccessToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuccessToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initPaint();
        this.width = getMeasuredWidth();
        this.padding = dpToPx(10);
        this.dotRadius = dpToPx(3);
        initRect();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#5cb85c"));
        paint.setStrokeWidth(dpToPx(2));
    }

    private void initRect() {
        // With width 150 and padding 20, the square runs from 20 to 130 on both axes, which is a
        // circle of radius 55 centred at (75, 75).
        arcBounds = new RectF(padding, padding, width - padding, width - padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        // The arc starts at 180 degrees, the leftmost point of the circle, and runs clockwise for
        // sweepAngle.
        canvas.drawArc(arcBounds, 180, sweepAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);

        if (showLeftDot) {
            // Each dot centre sits 1.5 radii inside its padded edge at a third of the width down;
            // with padding 20 and radius 6 that is x = 29 and x = width − 29.
            canvas.drawCircle(padding + dotRadius + dotRadius / 2, width / 3, dotRadius, paint);
        }
        if (showRightDot) {
            canvas.drawCircle(width - padding - dotRadius - dotRadius / 2, width / 3, dotRadius, paint);
        }
    }

    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
