/*
 * Shows a banner's web page in a WebView with the current user's id and secure mobile added as
 * query parameters, and offers sharing when the banner carries a remark. initViews reads the
 * Banner from the intent, completes its link, writes it back into the banner, loads it and ties
 * the progress bar to the page load. It then creates a SharePresenter, attaches it to this
 * activity and hands it to the WebBannerPresenter. The title-bar share action and the back key
 * both reach sharing through that presenter, and onDestroy tears down the WebView and detaches the
 * SharePresenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Banner;
import com.mirarel.p2papp.presenter.SharePresenter;
import com.mirarel.p2papp.presenter.WebBannerPresenter;
import com.mirarel.p2papp.ui.view.WebBannerView;
import com.mirarel.p2papp.widget.TitleBar;

public class WebBannerDetailActivity extends BaseActivity<WebBannerPresenter> implements WebBannerView {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.progressBar)
    ProgressBar pb;

    @BindView(R.id.web)
    WebView web;
    //分享用的presenter
    private SharePresenter sharePresenter;
    @BindView(R.id.root_view)
    View root_view;
    private Banner banner;

    @Override
    protected void initViews() {
        // The banner extra must be present: without it, or with a null link, the next lines throw.
        banner = (Banner) getIntent().getSerializableExtra("INTENT_WEB_BANNER");
        String url = banner.getLink();
        // The separator depends on whether the link already has a query: a link "p?a=1" becomes
        // "p?a=1&userId=…&secureMobile=…", while "p" becomes "p?userId=…&secureMobile=…". With no
        // logged-in user both parameters are still sent, with empty values.
        if (getUser() == null) {
            if (url.contains("?")) {
                url += "&userId=&secureMobile=";
            } else {
                url += "?userId=&secureMobile=";
            }
        } else {
            if (url.contains("?")) {
                url += "&userId=" + getUser().getId() + "&secureMobile=" + getUser().getSecureMobile();
            } else {
                url += "?userId=" + getUser().getId() + "&secureMobile=" + getUser().getSecureMobile();
            }

        }
        Log.e("WebBannerDetailActivity", url);
        // The completed URL is stored back on the banner, so the Banner later given to
        // presenter.share carries the user parameters as well.
        banner.setLink(url);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        web.loadUrl(url);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                if (newProgress < 100) {
                    pb.setVisibility(View.VISIBLE);
                } else {
                    pb.setVisibility(View.GONE);
                }
            }
        });
        web.setWebViewClient(new WebViewClient() {
        });
        //分享用的presenter
        sharePresenter = new SharePresenter();
        // The share presenter is attached to this view and then registered with the page
        // presenter, which the share button and onKeyDown reach through presenter.share and
        // presenter.getShareDialog.
        sharePresenter.attachView(this);
        presenter.setSharePresenter(sharePresenter);
        // The share text and click listener are installed only when the remark is non-empty;
        // otherwise the title bar keeps its default right side.
        if (!StringUtils.isEmpty(banner.getRemark())) {
            titleBar.setRightText("分享", 14);
            titleBar.setTitleBarClickListener(new TitleBar.SimpleTitleBarClickListener() {
                @Override
                public void onRightClick() {
                    shareBanner();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //分享对话框
        if (presenter.getShareDialog() != null && presenter.getShareDialog().isShowing()) {
            presenter.getShareDialog().dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shares only when the remark is non-empty; otherwise a short toast tells the user the link
     * cannot be shared.
     */
    final void shareBanner() {
        if (!StringUtils.isEmpty(banner.getRemark()) && banner.getRemark().split(";").length > 0) {
            presenter.share(banner);
        } else {
            Toast.makeText(this, "该链接不支持分享", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View getContentView() {
        return web;
    }

    @Override
    public void executeJs(String js) {
        web.loadUrl("javascript:" + js);
    }

    @Override
    protected void onDestroy() {
        web.destroy();
        sharePresenter.detachView();
        sharePresenter = null;
        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showTip(String msg) {

    }

    @Override
    public void showProgress(int progress) {

    }
}
