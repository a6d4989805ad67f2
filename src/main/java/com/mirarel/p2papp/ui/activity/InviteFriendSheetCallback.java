/*
 * Listens to the share sheet's BottomSheetBehavior and hides the activity's overlay view whenever
 * the sheet is collapsed or hidden, showing it in every other state.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/** The dim overlay shows while the share sheet is up. */
public class InviteFriendSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final InviteFriendActivity activity;

    public InviteFriendSheetCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Dragging, settling and expanded all count as visible, so the overlay appears as soon as
        // a drag starts.
        activity.view.setVisibility(newState == BottomSheetBehavior.STATE_COLLAPSED
                || newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
