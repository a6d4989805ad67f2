/*
 * Passes a tap on the title bar's right view to the bar's click listener, which is read at tap
 * time, not at construction.
 */
package com.mirarel.p2papp.widget;

import android.view.View;

/** Hands a click on the title bar's right part to its listener. */
class TitleBarRightClickListener implements View.OnClickListener {

    private final TitleBar titleBar;

    TitleBarRightClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing.
        if (titleBar.clickListener != null) {
            titleBar.clickListener.onRightClick();
        }
    }
}
