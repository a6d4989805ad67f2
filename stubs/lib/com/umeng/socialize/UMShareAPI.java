/*
 * onActivityResult does nothing; one shared instance.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng's share SDK (not served). The SDK reads the result of the platform's screen
 * here; the stand-in's shares open no screen (see ShareAction), so there is nothing to read.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
