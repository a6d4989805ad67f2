/*
 * Hands the user held in the key-value store to a callback synchronously; the store is the only
 * state the class keeps.
 */
package com.mirarel.p2papp.util;

import android.app.Activity;

import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.netinterface.bean.User;

/**
 * Reads the user that login stored (null when logged out) and hands it to the callback.
 */
public class UserInfoLoader {

    public interface Callback {
        void onUserLoaded(User user);
    }

    private final KeyValueStore userStore;

    public UserInfoLoader(Activity activity, KeyValueStore userStore) {
        this.userStore = userStore;
    }

    public void load(Callback callback) {
        // The callback runs on the caller's thread before load returns, so no result arrives
        // later.
        callback.onUserLoaded(userStore.getUser());
    }
}
