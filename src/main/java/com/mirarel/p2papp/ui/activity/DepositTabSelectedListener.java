/*
 * Keeps the pager in step with the tabs by moving it to the selected tab's index. Unselect and
 * reselect do nothing.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.TabLayout;

/** A picked tab (normal or quick withdraw) shows its page. */
class DepositTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final DepositActivity activity;

    DepositTabSelectedListener(DepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions and pager pages must line up one to one; for example, tab 1 shows page 1.
        activity.despoit_vp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
