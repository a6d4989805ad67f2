/*
 * Hands a tap on a row's action button to the adapter's presenter through onStatusClick, passing
 * the row position fixed when the listener was created.
 */
package com.mirarel.p2papp.ui.adapter;

import android.view.View;

/** A row's action button: start the transfer, or revoke it. */
class AssignRecordStatusClickListener implements View.OnClickListener {

    private final AssignRecordListAdapter adapter;
    private final int position;

    AssignRecordStatusClickListener(AssignRecordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.presenter.onStatusClick(position);
    }
}
