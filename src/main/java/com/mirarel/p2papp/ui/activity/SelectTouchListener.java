/*
 * Only the release of a touch focuses the input. Returning true for every action consumes the
 * whole gesture, so the row's own touch and click handling do not run.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/** A tap on the amount row focuses the amount input. */
class SelectTouchListener implements View.OnTouchListener {

    private final AssignDetailActivity activity;

    SelectTouchListener(AssignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.transfer_detail_top_select_et.requestFocus();
        }
        return true;
    }
}
