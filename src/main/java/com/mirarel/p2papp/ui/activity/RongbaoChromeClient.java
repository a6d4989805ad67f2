/*
 * Each title the WebView reports goes straight to the title bar's center text, so the title
 * follows each new page. A null or empty title is passed on as it is.
 */
package com.mirarel.p2papp.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The depository page's title becomes the screen's. */
class RongbaoChromeClient extends WebChromeClient {

    private final BaseActivity<?> activity;

    RongbaoChromeClient(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.titleBar.setCenterText(title);
    }
}
