/*
 * A horizontal ruler picker. The values from setValue become ticks spaced itemSpacing apart. A
 * single float offset decides which tick sits under the fixed red indicator at the view's centre.
 * Dragging adds to offset. A release either starts a Scroller fling, whose movement computeScroll
 * feeds back into offset, or snaps at once. Each snap runs a ScrollAnimation that rewrites offset
 * frame by frame and reports the target value to the listener. setDate moves offset from outside,
 * but only when no drag or snap is running. setValue must run before any ticks appear, since
 * lastIndex starts at -1.
 */
package com.mirarel.p2papp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Scroller;

import com.mirarel.p2papp.image.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectView extends View {

	private Paint linePaint;// 基准线画笔

	private Paint indicatorPaint;// 指示器的画笔

	private Paint textPaint;// 文字的画笔

	private int width;// 控件宽度

	private int height;// 控件高度

	private boolean isDragging = false;// 是否正在拖动刻度

	/**
	 * Holds the strings "0", "100", "200" and so on; tick index i shows values.get(i).
	 */
	private List<String> values = new ArrayList<String>();// 标尺对应的数值

	private int firstIndex;// 第一个数对应的索引

	private int lastIndex = -1;// 最后一个数对应的索引

	/**
	 * Tick i is drawn at width/2 + (i - centerIndex) * itemSpacing + offset, so the value under
	 * the indicator is at index centerIndex - round(offset / itemSpacing).
	 */
	private int centerIndex;// values中间的索引

	/**
	 * Runs from (centerIndex - lastIndex) * itemSpacing to centerIndex * itemSpacing; the upper
	 * end puts index 0 under the indicator and the lower end puts lastIndex there.
	 */
	private float offset = 0;// 手指拖动刻度尺的偏移距离

	private int itemSpacing;// 刻度之间相隔的距离

	/**
	 * Ticks whose index is a multiple of this get a text label and a taller line.
	 */
	private int labelInterval = 5;// 每隔多少个刻度显示一个数字

	private OnSelectListener listener;// 滚动选择后的回调函数

	private Scroller scroller;// 惯性滚动

	private int minFlingVelocity;

	private VelocityTracker velocityTracker;

	/**
	 * Only the difference from this value is used, so it is reset to 0 each time a fling starts at
	 * 0.
	 */
	private int flingX;// 惯性滚动上一帧的位置

	/**
	 * Compared with the current x only to decide whether the touch slop has been crossed.
	 */
	private float touchDownX;// 手指触摸开始坐标

	/**
	 * Updated at the end of every handled event, so deltaX is the movement per event, not per
	 * gesture.
	 */
	private float downX;// 上一次触摸的横坐标

	private float deltaX;// 滑动的距离

	private ScrollAnimation scrollAnimation;

	/**
	 * A drag starts only once the finger is farther than this from touchDownX.
	 */
	private final int touchSlop;

	public interface OnSelectListener {// 滚动选择后的回调函数

		public void onSelect(String value);
	}

	/**
	 * itemSpacing is 10 dp in pixels; the fling threshold and touch slop come from the platform's
	 * scaled defaults.
	 */
	public SelectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		itemSpacing = dpToPx(10);
		scroller = new Scroller(context);
		minFlingVelocity = ViewConfiguration.get(context)
				.getScaledMinimumFlingVelocity();
		touchSlop = ViewConfigurationCompat
				.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
		initPaints();
	}

	public SelectView(Context context) {
		this(context, null);
	}

	public SelectView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 设置标尺显示的数字，最大值，以100为最小级
	 */
	public void setValue(double maxRate) {
		// Entries rise in steps of 100 up to the largest multiple not above maxRate. For example,
		// 1050 gives 11 entries "0" to "1000", lastIndex 10, centerIndex 5 and offset 5 *
		// itemSpacing, which puts "0" under the indicator. A negative maxRate leaves values empty
		// with lastIndex -1.
		values.clear();
		for (int i = 0; i <= maxRate; i += 100) {
			values.add("" + i);
		}
		firstIndex = 0;

		lastIndex = values.size() - 1;
		centerIndex = (lastIndex - firstIndex) / 2;
		offset = centerIndex * itemSpacing;
		postInvalidate();
	}

	/*
	 * 对控制进行测量的回调
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// When the spec is not EXACTLY, measureSize uses 200 dp wide and 20 dp tall.
		width = measureSize(widthMeasureSpec, 200);
		height = measureSize(heightMeasureSpec, 20);
		setMeasuredDimension(width, height);
	}

	/**
	 * 根据mode来确定大小
	 */
	public int measureSize(int measureSpec, int defaultSize) {
		int result;

		int specSize = MeasureSpec.getSize(measureSpec);
		int specMode = MeasureSpec.getMode(measureSpec);

		// AT_MOST and UNSPECIFIED both take the dp default, whatever the spec size is.
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = dpToPx(defaultSize);
		}

		return result;
	}

	private void initPaints() {
		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.GRAY);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(dpToPx(1));

		indicatorPaint = new Paint();
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setColor(Color.RED);
		// The stroke is 1.5 times the base stroke in whole pixels: at density 2 it is 2 * 3 / 2 =
		// 3 px.
		indicatorPaint.setStrokeWidth(dpToPx(1) * 3 / 2);
		indicatorPaint.setStyle(Paint.Style.STROKE);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextSize(dpToPx(10));
		textPaint.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draw order sets the layering, so the indicator is painted over any tick at the centre.
		drawBaseLine(canvas);
		drawTicks(canvas);
		drawIndicator(canvas);
	}

	/**
	 * 滑动过程中相应index增加变化的回调
	 */
	private void notifySelection() {
		// Rounds offset to whole ticks. Offset 23 with itemSpacing 10 gives 2, so with centerIndex
		// 5 the value at index 3 is reported. Indices outside the list send nothing. A listener
		// must be set before any drag.
		int curIndex = (int) Math.rint(offset / itemSpacing);
		if (centerIndex - curIndex >= 0 && centerIndex - curIndex <= lastIndex) {
			listener.onSelect(values.get(centerIndex - curIndex));
		}
	}

	/**
	 * 画刻度尺的水平基准线
	 */
	private void drawBaseLine(Canvas canvas) {
		canvas.drawLine(0, height, width, height, linePaint);
	}

	/**
	 * 画表示当前刻度尺的指针
	 */
	private void drawIndicator(Canvas canvas) {
		Path path = new Path();
		// Runs from the bottom edge up to two thirds of the height, the same top as a labelled
		// tick.
		path.moveTo(width / 2, height);
		path.lineTo(width / 2, height * 2 / 3);
		canvas.drawPath(path, indicatorPaint);
	}

	/**
	 * 从第一个索引到最后一个索引，依次画对应的刻度，画刻度时通过对应的偏移画出多个刻度表
	 */
	private void drawTicks(Canvas canvas) {
		for (int index = firstIndex; index <= lastIndex; index++) {
			int distance = centerIndex - index;// 这是向右或者向左的偏移
			// With width 200, centerIndex 5, itemSpacing 10 and offset 50, index 0 lands at 100 -
			// 50 + 50 = 100, the centre, and index 3 lands at 130.
			float start = width / 2 - distance * itemSpacing;
			start += offset;
			float startY = height / 2;
			// A tick at or beyond either edge is skipped together with its label.
			if (start > 0 && start < width) {
				if (index % labelInterval == 0) {
					startY = height * 2 / 3;
					String value = values.get(index);
					// The text is centred on the tick by half its measured width, with its
					// baseline at the line's top.
					canvas.drawText(value,
							start - getTextWidth(textPaint, value) / 2, startY,
							textPaint);
				} else {
					// Unlabelled ticks are shorter. With height 60, startY goes from 30 to 50, so
					// the line spans 50 to 60 instead of 40 to 60.
					startY += startY * 2 / 3;
				}
				canvas.drawLine(start, startY, start, height, linePaint);
			}
		}
	}

	/**
	 * A plain pass-through; all touch handling is in onTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		return super.dispatchTouchEvent(event);
	}

	/**
	 * 外部调用函数，设置当前刻度尺显示的数值
	 */
	public void setDate(String date) {
		// Outside updates are dropped during a drag or a running snap so they don't fight the
		// ruler's own movement.
		if (isDragging) {
			return;
		}
		if (scrollAnimation != null && !scrollAnimation.hasEnded()) {
			return;
		}
		// Empty input counts as "0"; any other non-numeric string makes parseDouble throw
		// NumberFormatException.
		date = StringUtils.isEmpty(date) ? "0" : date;
		double temp = Double.parseDouble(date);
		// Values above the last tick (lastIndex * 100) are ignored and offset stays as it was.
		if (temp > lastIndex * 100) {
			return;
		}
		float xOff;
		// Inverts the tick mapping. Value 300 with centerIndex 5 and itemSpacing 10 gives 50 - 30
		// = 20, and 20 / 10 = 2 puts index 5 - 2 = 3 ("300") under the indicator.
		xOff = (centerIndex * itemSpacing) - (float) temp / 100.0F * itemSpacing;

		float absXOff = Math.abs(xOff);
		float maxOffset = (lastIndex - firstIndex) * itemSpacing / 2;
		int mMinValue = (centerIndex - firstIndex) * itemSpacing;
		Log.i("info", "absXOff:" + absXOff + "absMaxOffset:" + maxOffset
				+ "mMinValue:" + mMinValue);
		// Out-of-range offsets are pinned to the end tick on that side. A negative value such as
		// -100 gives xOff 60, above maxOffset 50, and is pinned to index 0.
		if (absXOff > maxOffset) {
			if (xOff < 0) {
				offset = (centerIndex - lastIndex) * itemSpacing;
			} else {
				offset = (centerIndex - firstIndex) * itemSpacing;
			}

		} else {
			// Only a whole-pixel offset is set here: no snap animation runs and the listener is
			// not called.
			offset = (int) Math.rint(xOff);
		}
		postInvalidate();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final float touchX = event.getX();
		// One tracker is kept across gestures and fed every event for handleFling's velocity.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		switch (event.getAction()) {// 根据触屏事件的具体状态和类型进行对应相应的处理
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {// 如果滚动不是结束状态。
				scroller.abortAnimation();// 中断当前的动画，马上跳到动画结束的状态
			}
			isDragging = false;
			touchDownX = touchX;
			downX = touchX;
			break;
		case MotionEvent.ACTION_MOVE:
			deltaX = touchX - downX;

			// The slop is measured from the touch-down point, but once it is crossed only the
			// per-event delta is added, so the slop distance itself never moves the ruler.
			if (Math.abs(touchX - touchDownX) > touchSlop) {
				// Keeps scrolling parents from taking over the horizontal drag once it has begun.
				getParent().requestDisallowInterceptTouchEvent(true);
				isDragging = true;
				offset += deltaX;
				postInvalidate();
				// 通知改变值
				notifySelection();
			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			getParent().requestDisallowInterceptTouchEvent(false);
			// A tap or a touch within the slop ends here without snapping or notifying.
			if (!isDragging) {
				return true;
			}

			isDragging = false;
			// A fast release hands over to the fling; otherwise the ruler settles on the nearest
			// tick at once.
			if (!handleFling(event)) {
				snapToNearest();
			}
			break;
		}
		downX = touchX;
		return true;
	}

	private boolean handleFling(MotionEvent event) {
		boolean handled = false;
		// 获取当前的拖动速度
		velocityTracker.computeCurrentVelocity(1000, 3000);
		float velocityX = velocityTracker.getXVelocity();
		float scale = getResources().getDisplayMetrics().density;
		Log.i("info", velocityX + "-" + scale + "--" + scroller.getFinalX());
		if (Math.abs(velocityX) > minFlingVelocity) {
			// The fling has no bounds and starts at 0. computeScroll reads only the distance it
			// moved since the previous frame, and limits are enforced there on offset.
			flingX = 0;
			scroller.fling(0, 0, (int) velocityX, 0, Integer.MIN_VALUE,
					Integer.MAX_VALUE, 0, 0);
			invalidate();
			handled = true;
		}
		return handled;
	}

	@Override
	public void computeScroll() {
		float range = (lastIndex - firstIndex) * itemSpacing / 2;
		// Once offset passes either end, a running fling is stopped and snapToNearest animates
		// back to that end; with no fling running, nothing happens here.
		if (Math.abs(offset) > range) {// 滚动的超出范围，强制终止动画
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
				snapToNearest();
			}
		} else if (scroller.computeScrollOffset()) {
			Log.i("info", scroller.getFinalX() + ":" + scroller.getCurrX());
			float factor = getScrollFactor();
			// Each call during a fling adds half of the distance the fling moved since the previous
			// call to offset, then restarts the snap animation from there.
			float x = (scroller.getCurrX() - flingX);
			flingX = scroller.getCurrX();
			offset += x * factor;
			snapToNearest();
		}
		super.computeScroll();
	}

	/**
	 * Damps the fling distance that computeScroll adds to offset.
	 */
	private float getScrollFactor() {
		return 0.5f;
	}

	/**
	 * 将当前偏移停到一刻度线合适的位置
	 */
	private void snapToNearest() {
		// With lastIndex 10 and itemSpacing 10, the range is ±50, matching the end ticks at
		// offsets 50 and -50.
		float range = (lastIndex - firstIndex) * itemSpacing / 2;
		if (Math.abs(offset) > range) {
			if (offset < 0) {
				// Beyond the range the ruler animates to the end tick on that side over 300 ms;
				// within it, it rounds to the nearest tick over 200 ms.
				animateToIndex(centerIndex - lastIndex, 300);
			} else {
				animateToIndex(centerIndex - firstIndex, 300);
			}
		} else {
			// This is a tick count in offset units, not a values index. Offset 23 with itemSpacing
			// 10 rounds to 2, giving target offset 20 and the value at centerIndex - 2.
			int index = (int) Math.rint(offset / itemSpacing);
			animateToIndex(index, 200);
		}
	}

	/**
	 * 跳转到指定的位置上，该函数是刻度停住的主调函数
	 */
	public void animateToIndex(int index, int duration) {
		// Stops an unfinished animation so two animations never write offset at the same time.
		if (scrollAnimation != null) {
			clearAnimation();
		}
		// Starting from the current offset keeps the motion continuous.
		scrollAnimation = new ScrollAnimation(offset, index * itemSpacing);
		scrollAnimation.setDuration(duration);
		startAnimation(scrollAnimation);
		// 通知改变值
		if (centerIndex - index >= 0 && centerIndex - index <= lastIndex) {
			listener.onSelect(values.get(centerIndex - index));
		}
	}

	/**
	 * 滚动动画
	 */
	private class ScrollAnimation extends Animation {

		/**
		 * Offsets reached at interpolated time 0 and 1.
		 */
		float startValue = 0;

		float endValue = 0;

		public ScrollAnimation(float startValue, float endValue) {
			this.startValue = startValue;
			this.endValue = endValue;
		}

		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// Writes the enclosing view's offset directly on every animation frame, then asks for
			// a redraw.
			offset = startValue + (endValue - startValue) * interpolatedTime;
			invalidate();
		}
	}

	public float getTextWidth(Paint paint, String str) {
		return paint.measureText(str);
	}

	/**
	 * 单位dp转成px
	 */
	public int dpToPx(int dp) {
		// The cast truncates: 10 dp at density 1.5 is 15 px, and 1 dp at density 1.75 is 1 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getContext().getResources().getDisplayMetrics());
	}

	/**
	 * 所调用函数的回调的赋值
	 */
	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}
}
