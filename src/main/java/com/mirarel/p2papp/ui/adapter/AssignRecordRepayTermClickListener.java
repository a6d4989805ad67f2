/*
 * Forwards a row tap to the adapter's presenter as loadTerms, using the row position captured when
 * the listener was made. The presenter does the work.
 */
package com.mirarel.p2papp.ui.adapter;

import android.view.View;

/** A row's "回款计划": the holding's pending repayments. */
class AssignRecordRepayTermClickListener implements View.OnClickListener {

    private final AssignRecordListAdapter adapter;
    private final int position;

    AssignRecordRepayTermClickListener(AssignRecordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.presenter.loadTerms(position);
    }
}
