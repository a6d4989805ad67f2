/*
 * Turns touches into a pattern. Each down or move event records the finger position, and join adds
 * a cell whose centre is within a third of a cell width, so points keep the order they were
 * reached and appear at most once. onDraw paints lines between consecutive points, a trailing line
 * to the finger while drawing, and then the nine circles. The listener is optional and is called
 * only from inside onTouchEvent.
 */
package com.mirarel.p2papp.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mirarel.p2papp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern lock, as wide as it is high. Touching it starts a pattern (onPatternChanged(true));
 * lifting the finger reports the joined points as their indices, row by row from 0, or "" when
 * fewer than 5 were joined. resetPoint() clears the drawing.
 */
public class LockPatterView extends View {

    /**
     * Every pattern shorter than this reaches the listener as the same empty string.
     */
    private static final int MIN_POINTS = 5;

    public interface OnPatternChangeListener {
        void onPatternChanged(boolean active);

        void onPatternComplete(String password);
    }

    private final List<Integer> points = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean drawing;
    private float fingerX, fingerY;

    public LockPatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setOnPatterChangeLister(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw by itself; a caller outside a touch event needs invalidate() to clear the
     * screen.
     */
    public void resetPoint() {
        points.clear();
        drawing = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width and the height spec is ignored, so the view is always square.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch always clears the previous pattern, so a result left on screen
                // disappears when the user starts again.
                resetPoint();
                drawing = true;
                if (listener != null) {
                    listener.onPatternChanged(true);
                }
                join();
                break;
            case MotionEvent.ACTION_MOVE:
                join();
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                StringBuilder pattern = new StringBuilder();
                for (int point : points) {
                    pattern.append(point);
                }
                if (listener != null) {
                    // Points 0, 1, 2, 5, 8 (the top row, then down the right column) give "01258";
                    // any four points give "".
                    listener.onPatternComplete(points.size() < MIN_POINTS ? "" : pattern.toString());
                }
                break;
        }
        // Every event redraws, so the trailing line follows the finger during moves.
        invalidate();
        // Consumes every event so that the move and up events of this gesture keep arriving here.
        return true;
    }

    /** Joins the point under the finger, if it is near one not joined yet. */
    private void join() {
        // Cells are width / 3 on each side, which relies on onMeasure making height equal to
        // width.
        float cell = getWidth() / 3f;
        // With width 300, a touch at (250, 120) is column 2, row 1, with centre (250, 150). It is
        // 30 away, within 100 / 3, so point 5 is joined. A touch just left of the edge truncates
        // to column 0 but fails the distance check.
        int col = (int) (fingerX / cell), row = (int) (fingerY / cell);
        if (col < 0 || col > 2 || row < 0 || row > 2
                || Math.hypot(fingerX - centre(col), fingerY - centre(row)) > cell / 3) {
            return;
        }
        // A point the finger passes again keeps its first position.
        if (!points.contains(row * 3 + col)) {
            points.add(row * 3 + col);
        }
    }

    private float centre(int index) {
        // Works for either axis: with width 300, indices 0, 1 and 2 give 50, 150 and 250.
        return getWidth() / 6f * (2 * index + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int blue = getResources().getColor(R.color.blue);
        float radius = getWidth() / 12f;
        paint.setColor(blue);
        // Index i is decoded as column i % 3 and row i / 3.
        for (int i = 1; i < points.size(); i++) {
            canvas.drawLine(centre(points.get(i - 1) % 3), centre(points.get(i - 1) / 3),
                    centre(points.get(i) % 3), centre(points.get(i) / 3), paint);
        }
        // The line to the finger is drawn only while the finger is down.
        if (drawing && !points.isEmpty()) {
            int last = points.get(points.size() - 1);
            canvas.drawLine(centre(last % 3), centre(last / 3), fingerX, fingerY, paint);
        }
        // Circles are drawn after the lines so they cover the line ends. Each has a radius of a
        // quarter cell; joined ones are filled blue and the rest are outlined in gray.
        for (int i = 0; i < 9; i++) {
            boolean joined = points.contains(i);
            paint.setStyle(joined ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(joined ? blue : getResources().getColor(R.color.gray_999));
            canvas.drawCircle(centre(i % 3), centre(i / 3), radius, paint);
        }
    }
}
