/*
 * Reads the gesture stored for the current user and opens either GestureLoginActivity, passing the
 * gesture along, or MainActivity. Then it finishes the splash screen.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Bundle;

import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.presenter.GesturePresenter;

/**
 * Leaves the splash screen: to the gesture lock when the logged-in user set one, else to the
 * main screen.
 */
class SplashJumpTask implements Runnable {

    private final SplashActivity activity;

    SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        User user = activity.getUser();
        // With no user the lookup is skipped, and the empty string sends the task to MainActivity.
        String gesture = user == null ? "" : activity.registerInfo.get(GesturePresenter.gestureKey(user));
        if (StringUtils.isEmpty(gesture)) {
            activity.navigateTo(MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("password", gesture);
            activity.navigateTo(GestureLoginActivity.class, bundle);
        }
        // finish runs on both paths, so going back from the next screen does not return to the
        // splash screen.
        activity.finish();
    }
}
