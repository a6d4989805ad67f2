/*
 * Records in the activity's prefs that the guide has run, then opens SplashActivity and closes the
 * guide.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;

/**
 * The last guide page's tap: the guide is marked seen and the splash screen follows.
 */
class GuideFinishClickListener implements View.OnClickListener {

    private final GuideActivity activity;

    GuideFinishClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before navigating, so it is stored even if the next screen fails to
        // open.
        activity.prefs.putString("isFirstGuide", "1");
        activity.navigateTo(SplashActivity.class);
        activity.finish();
    }
}
