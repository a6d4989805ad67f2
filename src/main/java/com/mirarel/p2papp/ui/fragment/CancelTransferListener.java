/*
 * Routes the dialog's confirm tap to the AssignRecordFragment's presenter and passes the dialog
 * itself on, so the fragment's presenter must already be set when the first tap arrives.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Dialog;

import com.mirarel.p2papp.widget.CancelTransferDialog;

/** Confirming the dialog revokes the chosen transfer. */
class CancelTransferListener implements CancelTransferDialog.OnCancelListener {

    private final AssignRecordFragment fragment;

    CancelTransferListener(AssignRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSureClick(Dialog dialog) {
        fragment.presenter.cancelTransfer(dialog);
    }
}
