/*
 * Sets the application's user field to whatever User the loader hands back, replacing any earlier
 * value; a null user is stored as given.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.util.UserInfoLoader;

/**
 * The stored user becomes the current user of the main screen.
 */
class MainUserCallback implements UserInfoLoader.Callback {

    private final MainActivity activity;

    MainUserCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserLoaded(User user) {
        activity.getApp().user = user;
    }
}
