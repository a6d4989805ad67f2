/*
 * Dialog button listener that hands the delete to the activity's presenter, whichever dialog or
 * button fired it.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.DialogInterface;

/** "确认": the address is deleted. */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final AddressActivity activity;

    public DeleteConfirmListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.deleteAddress();
    }
}
