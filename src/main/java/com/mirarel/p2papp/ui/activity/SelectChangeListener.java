/*
 * Replaces the input's whole text with the ruler's value and then puts the cursor after the last
 * character. value must be non-null, since its length is read.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.widget.SelectView;

/** The ruler's value goes into the amount input, with the cursor at the end. */
class SelectChangeListener implements SelectView.OnSelectListener {

    private final AssignDetailActivity activity;

    SelectChangeListener(AssignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String value) {
        activity.transfer_detail_top_select_et.setText(value);
        activity.transfer_detail_top_select_et.setSelection(value.length());
    }
}
