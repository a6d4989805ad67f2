/*
 * Draws one 1-pixel light grey line across the full width of the calendar grid, at a y equal to
 * the measured height of the first child, which is under the first row when all cells share one
 * height.
 */
package com.mirarel.p2papp.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With no children there is no height to measure, so nothing is drawn.
        if (parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);
            int height = child.getMeasuredHeight();
            int width = parent.getMeasuredWidth();
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#d3d3d3"));
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            c.drawLine(0,height,width,height,paint);
        }
    }
}
