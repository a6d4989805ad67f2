/*
 * Loads the MY_RED_BAG page for the logged-in user into a WebView with JavaScript enabled and
 * UTF-8 as the default text encoding.
 */
package com.mirarel.p2papp.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;

public class RedPacketActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The user id is appended after a question mark, so an id of 42 loads
        // MY_RED_BAG?userId=42.
        webView.loadUrl(Globalparams.MY_RED_BAG + "?userId=" + MDWApplication.getApplication().user.getUserId());
    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("我的红包");
    }
}
