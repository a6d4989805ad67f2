/*
 * Shows the activity's dialog, with a null argument, when a page starts loading and dismisses it
 * when the page finishes. A start without a matching finish leaves the dialog up. All other
 * WebViewClient behaviour is the default.
 */
package com.mirarel.p2papp.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the depository's pages in the screen, with the loading dialog while one loads. */
class RongbaoWebViewClient extends WebViewClient {

    private final BaseActivity<?> activity;

    RongbaoWebViewClient(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showDialog(null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.dismissDialog();
    }
}
