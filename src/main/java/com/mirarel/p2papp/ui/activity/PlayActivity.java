/*
 * Shows a server page in a WebView with JavaScript enabled. The activity gets its dependencies
 * through ActivityComponent injection and declares FindInvestPasswordPresenter as its presenter
 * type.
 */
package com.mirarel.p2papp.ui.activity;

import android.webkit.WebView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.FindInvestPasswordPresenter;
import com.mirarel.p2papp.ui.view.FindInvestPasswordView;

/**
 * Plays the platform's guide to finding the trade password (a page of the server's).
 */
public class PlayActivity extends BaseActivity<FindInvestPasswordPresenter> implements FindInvestPasswordView {

    @Override
    protected void initViews() {
        // The WebView is looked up by id each time initViews runs. The URL is BASE_PATH plus a
        // fixed page path, so changing BASE_PATH moves the page.
        WebView web = (WebView) findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(Globalparams.BASE_PATH + "/pages/find_trade_password.html");
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }
}
