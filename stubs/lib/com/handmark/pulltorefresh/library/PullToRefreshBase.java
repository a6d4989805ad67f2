/*
 * Turns drags into refresh callbacks: down past the touch slop at the top, or in mode BOTH up at
 * the end, calls the listener once until onRefreshComplete. Unlike the library, no header or
 * loading animation is drawn.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for Handmark's Android-PullToRefresh (only what the code calls): it holds a scrolling
 * view; dragging down from its top asks the listener to refresh, and in mode BOTH dragging up
 * from its end asks it for more. onRefreshComplete ends the refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { PULL_FROM_START, BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /** Refreshes as if pulled down. */
    public void autoRefresh() {
        if (!refreshing && listener != null) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int direction = ev.getAction() == MotionEvent.ACTION_UP ? pull(ev.getY() - downY) : 0;
        if (direction > 0) {
            autoRefresh();
        } else if (direction < 0 && !refreshing && listener != null) {
            refreshing = true;
            listener.onPullUpToRefresh(this);
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end (mode BOTH), else 0. */
    private int pull(float dy) {
        if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
            return 1;
        }
        return dy < -touchSlop && mode == Mode.BOTH && !refreshableView.canScrollVertically(1) ? -1 : 0;
    }
}
