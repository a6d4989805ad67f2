/*
 * PullToRefreshScrollView subclass for XML layouts, which call this two-argument constructor; all
 * behaviour comes from the library parent.
 */
package com.mirarel.p2papp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ReferenceScrollView extends PullToRefreshScrollView {

	private float lastY;
	private PullToRefreshScrollView.OnHiddenChangeListener hiddenChangeListener;
	
	public ReferenceScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
