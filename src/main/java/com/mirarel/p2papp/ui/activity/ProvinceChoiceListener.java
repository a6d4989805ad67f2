/*
 * Writes the chosen entry of activity.provinceNames into the province label and resets the city
 * label to its prompt. position must be a valid index into provinceNames.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.widget.ListChoiceDialog;

/** A picked province; its city is to be picked anew. */
class ProvinceChoiceListener implements ListChoiceDialog.ChoiceListListener {

    private final CommonBindBankActivity activity;

    ProvinceChoiceListener(CommonBindBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        activity.tv_bank_sf.setText(activity.provinceNames[position]);
        activity.tv_bank_city.setText("点击选择");
    }
}
