/*
 * Acts as a dialog button handler. Whichever button fires it, it only opens UserAuthActivity
 * through the activity's navigateTo and ignores dialog and which.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.DialogInterface;

/**
 * "去充值": the first recharge starts with the real name (UserAuthActivity), then the card is
 * bound and charged.
 */
public class RechargeClickListener implements DialogInterface.OnClickListener {

    private final UserInfoActivity activity;

    public RechargeClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.navigateTo(UserAuthActivity.class);
    }
}
