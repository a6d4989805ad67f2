/*
 * Every click calls loadMore on the activity directly. Nothing here checks whether a load is
 * already running, so each tap reaches loadMore.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;

/**
 * A tap on the fund flow's footer loads the next page (the retry after a failed one).
 */
public class RetryClickListener implements View.OnClickListener {

    private final AccountFlowActivity activity;

    public RetryClickListener(AccountFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMore();
    }
}
