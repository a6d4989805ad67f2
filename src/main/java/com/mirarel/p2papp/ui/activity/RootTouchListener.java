/*
 * On any touch, the touched view takes focus and the keyboard is hidden using that view's window
 * token. Returning true consumes every event, so the touched view's own touch handling never runs.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A touch outside the amount input takes the focus from it and hides the keyboard. */
class RootTouchListener implements View.OnTouchListener {

    private final AssignDetailActivity activity;

    RootTouchListener(AssignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return true;
    }
}
