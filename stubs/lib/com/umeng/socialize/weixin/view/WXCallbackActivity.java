/*
 * Finishes at once, reading no response.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Umeng's share SDK (not served): the screen WeChat returns to after a share. The
 * SDK reads WeChat's answer and closes it; with no WeChat there is no answer, so it only closes.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
