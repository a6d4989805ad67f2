/*
 * Tap handler for AssignRecordFragment's footer that resets the footer text and the scroll
 * controller's flags, then calls loadMore.
 */
package com.mirarel.p2papp.ui.fragment;

import android.view.View;

/** After a failed page load, a tap on the footer tries that page again. */
class RecordFooterClickListener implements View.OnClickListener {

    private final AssignRecordFragment fragment;

    RecordFooterClickListener(AssignRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only an exact text match acts; with any other footer text the tap does nothing.
        if ("网络错误，点击重新加载".contentEquals(fragment.footerView.getText())) {
            // The text changes before the load starts, so a tap during this load no longer matches
            // and cannot start a second load.
            fragment.footerView.setText("正在加载数据");
            fragment.scrollController.setMoreEnabled(true);
            fragment.scrollController.setLoading(true);
            fragment.loadMore();
        }
    }
}
