/*
 * setData stores the values and redraws. onDraw sizes a ring to the view's shorter side, sums the
 * values and draws one arc per value in proportion, or a full grey ring when the sum is not
 * positive.
 */
package com.mirarel.p2papp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring with one segment per value, each its share of the sum, clockwise from the top in
 * {@link #COLORS} order; grey while the sum is 0.
 */
public class PercentCircle extends View {

    public static final int[] COLORS = {0xFF2D7BE5, 0xFFFF8A00, 0xFF0CBE74, 0xFFE53935};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<Double> data = new ArrayList<>();

    public PercentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(List<Double> data) {
        // The list itself is kept, not copied, so later changes to it appear on the next draw.
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is an eighth of the shorter side.
        float stroke = size / 8;
        paint.setStrokeWidth(stroke);
        // The oval is inset by half a stroke so the stroke stays inside the square. A 200x100 view
        // gives size 100, stroke 12.5 and an oval from 56.25,6.25 to 143.75,93.75.
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        double sum = 0;
        for (Double value : data) {
            sum += value;
        }
        // This covers an empty list and all-zero values, which would otherwise divide by zero
        // below.
        if (sum <= 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        // -90 degrees is the top of the circle, and arcs then run clockwise.
        float start = -90;
        for (int i = 0; i < data.size(); i++) {
            // Values 1 and 3 give sweeps of 90 and 270 degrees.
            float sweep = (float) (data.get(i) / sum * 360);
            // The colours repeat after four values.
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
