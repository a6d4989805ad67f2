/*
 * A ScrollView whose constructors chain to the three-argument form with a default style of 0 and
 * read the scaled touch slop. Its scroll callback only defers to ScrollView, so scrolling behaves
 * as in the base class.
 */
package com.mirarel.p2papp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class InterceptScrollView extends ScrollView {
    private int touchSlop;
    public InterceptScrollView(Context context) {
        this(context, null);
    }
    public InterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
