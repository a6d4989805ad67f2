/*
 * Connects a title bar's callbacks to one activity. Only the left click is overridden, and it
 * finishes the activity passed to the constructor.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Activity;

import com.mirarel.p2papp.widget.TitleBar;

/** The title bar's back icon closes the screen. */
public class TitleBarClickListener extends TitleBar.TitleBarClickListener {

    private final Activity activity;

    public TitleBarClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
