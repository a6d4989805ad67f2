/*
 * Draws the image and, while progress is below 100, covers the top part with a translucent black
 * band and shows the percent text in the center.
 */
package com.mirarel.p2papp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A picture with its upload's progress: below 100 the part still to go is dimmed and the percent
 * shows in the middle.
 */
public class ProcessImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starting at 100 shows the plain image until a progress is set.
     */
    private int progress = 100;

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text is 16 scaled pixels, so it follows the user's font size setting.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 100) {
            paint.setColor(0x88000000);
            // The band covers the share still to go: at 30 it spans the top 70% of the height.
            canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, paint);
            paint.setColor(Color.WHITE);
            // The y value passed is the text baseline, so the text sits just above the center.
            canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
