/*
 * On tap, opens WebDetailActivity with the presenter's ad link under INTENT_WEB_URL, then
 * dismisses the activity's ad popup.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Bundle;
import android.view.View;

/**
 * A tap on the home ad opens its page and closes the pop-up.
 */
class AdImageClickListener implements View.OnClickListener {

    private final MainActivity activity;

    AdImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_WEB_URL", activity.presenter.getAdLink());
        activity.navigateTo(WebDetailActivity.class, bundle);
        // The popup is closed only after the navigation has been started.
        activity.adPopup.dismiss();
    }
}
