/*
 * Turns on the fragment's refresh spinner and then starts a refresh through its scroll controller;
 * both fields must be set when this runs.
 */
package com.mirarel.p2papp.ui.fragment;

/**
 * The transfer list's first load, shown as a pull-to-refresh.
 */
class InitialLoadTask implements Runnable {

    private final AssignFragment fragment;

    InitialLoadTask(AssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipe_refresh.setRefreshing(true);
        fragment.loadScrollController.onRefresh();
    }
}
