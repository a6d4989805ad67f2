package com.mirarel.p2papp.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 为了解决SwipeRefreshLayout和ViewPager的滑动冲突而进行的重写
 *
 */

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

	private float lastX;
	private float lastY;
	/**
	 * The device's scaled touch slop in pixels, the distance a finger must move before it counts
	 * as a drag.
	 */
	private final int touchSlop;
	private boolean isDragging;

	public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Keeps refresh pulls from taking over horizontal swipes meant for a child pager.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		boolean isIntercepted = false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				/**
				 * 如果我们在onInterceptTouchEvent方法中没有对ACTION_DOWN进行处理，
				 * 后续的其他事件将不会来到这里。
				 * 相当于当按下时，给父View一次机会拦截，
				 * 如果不拦截， 将不会再有捕获的机会。
				 */
				lastY = event.getY();
				lastX = event.getX();
				isDragging = false;
				break;

			case MotionEvent.ACTION_MOVE:
				// The decision is made once per gesture. After a horizontal drag is found, every
				// later move returns false without calling super.
				if (!isDragging) { // 超过 touchslop 并且是在水平方向滑动时，不拦截 touch 事件
					float dx = Math.abs(event.getX() - lastX);
					float dy = Math.abs(event.getY() - lastY);
					// For example, with a slop of 16, dx 20 and dy 5 mark a horizontal drag that
					// is left to the child. dx 20 and dy 30 fall through to super, which may start
					// a refresh pull.
					if (dx > touchSlop && dx > dy) {
						isDragging = true;
						return isIntercepted;
					}
					break;
				}
				// 水平拖动中，继续不拦截
				return isIntercepted;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isDragging = false;
				break;
		}
		// Down, up, cancel and undecided moves still reach super, so its own pull tracking stays
		// consistent.
		isIntercepted = super.onInterceptTouchEvent(event);
		return isIntercepted;
	}

}
