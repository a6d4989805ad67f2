/*
 * Handles taps on the transfer list's footer: only when the footer shows the network-error text
 * does it switch to the loading text, turn paging and the loading flag back on and ask the
 * fragment for the next page.
 */
package com.mirarel.p2papp.ui.fragment;

import android.view.View;

/**
 * A tap on the footer after a failed page load tries that page again.
 */
class FooterClickListener implements View.OnClickListener {

    private final AssignFragment fragment;

    FooterClickListener(AssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ("网络错误，点击重新加载".equals(fragment.footerView.getText().toString())) {
            fragment.footerView.setText("正在加载数据");
            fragment.loadScrollController.setMoreEnabled(true);
            fragment.loadScrollController.setLoading(true);
            fragment.loadMore();
        }
    }
}
