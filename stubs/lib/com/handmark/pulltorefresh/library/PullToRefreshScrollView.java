/*
 * A plain ScrollView; the listener interface is empty.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the project's copy of Handmark's PullToRefreshScrollView (only what the code
 * calls): a ScrollView that refreshes when pulled down.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    /** The copy's listener type; the code only holds a field of it. */
    public interface OnHiddenChangeListener {
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context);
    }
}
