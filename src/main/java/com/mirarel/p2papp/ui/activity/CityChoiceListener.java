/*
 * Writes the city picked in a ListChoiceDialog into CommonBindBankActivity's city text view.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.widget.ListChoiceDialog;

/** A picked city of the chosen province. */
class CityChoiceListener implements ListChoiceDialog.ChoiceListListener {

    private final CommonBindBankActivity activity;

    CityChoiceListener(CommonBindBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // position indexes cityNames as read at click time, so a position past its end throws
        // ArrayIndexOutOfBoundsException.
        activity.tv_bank_city.setText(activity.cityNames[position]);
    }
}
