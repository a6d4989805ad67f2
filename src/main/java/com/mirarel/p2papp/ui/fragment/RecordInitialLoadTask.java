/*
 * Starts AssignRecordFragment's first load through its scroll controller.
 */
package com.mirarel.p2papp.ui.fragment;

/** The first load of a record tab, with the refresh spinner showing. */
class RecordInitialLoadTask implements Runnable {

    private final AssignRecordFragment fragment;

    RecordInitialLoadTask(AssignRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipe_refresh.setRefreshing(true);
        // setRefreshing only shows the spinner and does not fire the refresh listener, so
        // onRefresh has to be called directly.
        fragment.scrollController.onRefresh();
    }
}
