/*
 * Forwards the adapter's boolean selection array unchanged to AutoInvestActivity.updateProjectText
 * on every change; nothing is stored here.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.widget.coverflow.CoverFlowLayoutAdapter;

/**
 * Checking or unchecking a project card rewrites the auto-invest screen's project summary.
 */
public class ProjectSelectListener implements CoverFlowLayoutAdapter.OnSelectListener {

    private final AutoInvestActivity activity;

    public ProjectSelectListener(AutoInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(boolean[] status) {
        activity.updateProjectText(status);
    }
}
