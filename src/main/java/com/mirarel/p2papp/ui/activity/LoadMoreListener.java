/*
 * Loads the next page of invests for the activity's transfersId through its presenter on each tap
 * while hasMore is true. Once hasMore is false, taps are ignored.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;

/** The footer loads the next page while there is one. */
class LoadMoreListener implements View.OnClickListener {

    private final TransferRecordActivity activity;

    LoadMoreListener(TransferRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasMore) {
            activity.presenter.loadInvests(activity.transfersId);
        }
    }
}
