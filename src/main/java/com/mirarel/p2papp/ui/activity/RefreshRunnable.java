/*
 * Turns the swipe indicator on before calling refresh, so the spinner shows even though no pull
 * happened. It touches views, so it belongs on the UI thread.
 */
package com.mirarel.p2papp.ui.activity;

/**
 * The fund flow's first load, shown as a pull-to-refresh.
 */
public class RefreshRunnable implements Runnable {

    private final AccountFlowActivity activity;

    public RefreshRunnable(AccountFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipe_refresh.setRefreshing(true);
        activity.refresh();
    }
}
