/*
 * View that draws a ring of fixed radius in one of three modes chosen by setMode. Percent mode
 * draws an arc from the top for the progress and puts a percentage in the middle. Time mode draws
 * the same arc with caller-supplied text. Text mode draws a plain ring with a tilted frame and
 * text. setProgress and setText only store values and call postInvalidate, so they may be called
 * off the UI thread; onDraw does all the painting.
 */
package com.mirarel.p2papp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mirarel.p2papp.utils.StringUtil;

public class CircleProgressView extends View {

	public final static int MODE_PERCENT = 1;
	public final static int MODE_TEXT = 2;
	public final static int MODE_TIME = 3;
	private int mMode;
	private int mBarColor = Color.parseColor("#ffe0ce");
	private Paint mBarPaint = new Paint();
	private int mRimColor = Color.parseColor("#ff7321");
	private Paint mRimPaint = new Paint();

	private int mRadius;
	private int mCircleWidth;
	private int mSpeed = 10;
	private int progress = 0;
	private float mProgress = 0;

	private Paint mTextPaint = new Paint();
	private String mText;
	private int mTextSize;
	private int mTextColor = Color.parseColor("#ff7321");

	private Paint mRectPaint = new Paint();
	private int widthRect;
	private int heighRect;
	private int strokeWidthRect;

	// 圆内文字的边界
	private Rect mTextBound;
	private boolean isFirst = false;

	public CircleProgressView(Context context) {
		super(context);
	}

	/**
	 * Only this constructor sets the sizes, the paints and mTextBound.
	 */
	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSize();
		initPaint();
		mTextBound = new Rect();
	}

	private void initSize() {
		mCircleWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources()
						.getDisplayMetrics());

		mRadius = (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources()
						.getDisplayMetrics());

		widthRect = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 59, getResources()
						.getDisplayMetrics());
		heighRect = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 19, getResources()
						.getDisplayMetrics());
		strokeWidthRect = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
						.getDisplayMetrics());
	}

	private void initPaint() {
		mBarPaint.setColor(mBarColor);
		mBarPaint.setAntiAlias(true);
		mBarPaint.setStyle(Paint.Style.STROKE);
		mBarPaint.setStrokeWidth(mCircleWidth);

		mRimPaint.setColor(mRimColor);
		mRimPaint.setAntiAlias(true);
		mRimPaint.setStyle(Paint.Style.STROKE);
		mRimPaint.setStrokeWidth(mCircleWidth);

		mTextPaint.setColor(mTextColor);
		mTextPaint.setAntiAlias(true);
		// On the first call mTextSize is still 0; setMode supplies the real size.
		mTextPaint.setTextSize(mTextSize);

		mRectPaint.setColor(Color.parseColor("#eeeeee"));
		mRectPaint.setStyle(Paint.Style.STROKE);
		mRectPaint.setAntiAlias(true);
		mRectPaint.setStrokeWidth(strokeWidthRect);

	}

	/**
	 * Text mode overrides the ring, text and frame colours and uses 12sp text. Percent and time
	 * modes rerun initPaint to restore the default colours and stroke widths, then use 14sp. Any
	 * other value only sets mMode, and onDraw then draws just the ring.
	 */
	public void setMode(int mode) {
		this.mMode = mode;
		if (mode == MODE_TEXT) {
			mBarPaint.setColor(Color.parseColor("#eeeeee"));
			mTextPaint.setColor(Color.parseColor("#68707d"));
			mRectPaint.setColor(Color.parseColor("#eeeeee"));
			mTextSize = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 12, getResources()
							.getDisplayMetrics());
			mTextPaint.setTextSize(mTextSize);
		} else if(mode == MODE_PERCENT || mode == MODE_TIME){
			initPaint();
			mTextSize = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 14, getResources()
							.getDisplayMetrics());
			mTextPaint.setTextSize(mTextSize);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half the width is used for both x and y, so the ring sits in the middle only when the
		// view is square.
		int center = getWidth() / 2;
		canvas.drawCircle(center, center, mRadius, mBarPaint);
		if (mMode == MODE_TEXT) {
			canvas.save();
			// The -25 degree rotation about the centre tilts the frame and the text; save and
			// restore keep the rotation inside this mode.
			canvas.rotate(-25, center, center);
			// 圆内文字
			mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
			canvas.drawRect(getWidth() / 2 - widthRect / 2, getHeight() / 2
					- heighRect / 2, getWidth() / 2 + widthRect / 2,
					getHeight() / 2 + heighRect / 2, mRectPaint);
			// The text is shifted left by half its measured width, and its baseline sits half its
			// height below the centre, which roughly centres it.
			canvas.drawText(mText, getWidth() / 2 - mTextBound.width() / 2,
					getHeight() / 2 + mTextBound.height() / 2, mTextPaint);
			canvas.restore();
		} else if (mMode == MODE_PERCENT) {
			RectF oval = new RectF(center - mRadius, center - mRadius, mRadius
					+ center, mRadius + center);
			// mProgress is already in degrees; the -90 start puts the arc's origin at the top.
			canvas.drawArc(oval, -90, mProgress, false, mRimPaint);
			// Degrees are converted back to percent: 180 / 3.6 gives 50.
			mText = StringUtil.fromat2DoubleTwo(mProgress / 3.6f) + "%";
			// 圆内文字
			mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
			canvas.drawText(mText, getWidth() / 2 - mTextBound.width() / 2,
					getHeight() / 2 + mTextBound.height() / 2, mTextPaint);
		} else if (mMode == MODE_TIME) {
			RectF oval = new RectF(center - mRadius, center - mRadius, mRadius
					+ center, mRadius + center);
			canvas.drawArc(oval, -90, mProgress, false, mRimPaint);
			// 圆内文字
			mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
			canvas.drawText(mText, getWidth() / 2 - mTextBound.width() / 2,
					getHeight() / 2 + mTextBound.height() / 2, mTextPaint);
		}
	}

	public synchronized void setProgress(double p) {
		// A percent becomes degrees: 75 gives 270, three quarters of the ring.
		mProgress = (float) (3.6f * p);
		postInvalidate();
	}

	public void setText(String text) {
		this.mText = text;
		postInvalidate();
	}

}
