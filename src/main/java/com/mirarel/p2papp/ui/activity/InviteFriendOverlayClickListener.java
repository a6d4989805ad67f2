/*
 * Collapses the activity's bottom sheet when the overlay is tapped. InviteFriendSheetCallback then
 * hides the overlay once the sheet reports the collapsed state.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/** A tap on the dim overlay puts the share sheet away. */
public class InviteFriendOverlayClickListener implements View.OnClickListener {

    private final InviteFriendActivity activity;

    public InviteFriendOverlayClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
