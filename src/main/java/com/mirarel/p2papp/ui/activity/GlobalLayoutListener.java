/*
 * Sets AssignDetailActivity's hasLoaded flag on every global layout pass of the tree it watches;
 * it never removes itself or clears the flag.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.ViewTreeObserver;

/** Marks the window as laid out. */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final AssignDetailActivity activity;

    GlobalLayoutListener(AssignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.hasLoaded = true;
    }
}
