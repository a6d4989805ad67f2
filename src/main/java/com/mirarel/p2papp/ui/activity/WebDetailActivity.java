/*
 * Shows a web page from a URL in the intent, adds the user's id and secure mobile as query
 * parameters, and lets the page's JavaScript call into the app through a bridge object named
 * "mirarel". Each bridge call is moved onto the UI thread and passed, parsed as a JsCall, to
 * WebPresenter.handleCall. The presenter can in turn drive navigation through this activity as its
 * WalletNavigator, opening the deposit screen or starting a recharge. The page title feeds the
 * title bar, load errors become toasts, and the back key first closes a share dialog, then walks
 * history, then finishes.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.JsCall;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.DepositBalanceImformationRequest;
import com.mirarel.p2papp.netinterface.response.DepositBalanceImformationResponse;
import com.mirarel.p2papp.presenter.WalletNavigator;
import com.mirarel.p2papp.presenter.WebPresenter;
import com.mirarel.p2papp.ui.view.WebPageView;

public class WebDetailActivity extends BaseActivity<WebPresenter> implements WebPageView, WalletNavigator {

    @BindView(R.id.progressBar)
    ProgressBar pb;

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.root_view)
    View root_view;
    private String url;

    @Override
    protected void initViews() {
        // The URL extra must be present or the contains call throws. Parameters are added as in
        // the banner screen: "?" starts a new query and "&" extends an existing one, with empty
        // values when nobody is logged in.
        url = getIntent().getStringExtra("INTENT_WEB_URL");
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

        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        // Both the bridge and the navigator are set before loadUrl, so the first loaded page
        // already sees window.mirarel and calls it makes have a navigator to act on.
        web.addJavascriptInterface(new JsBridge(), "mirarel");
        presenter.setNavigator(this);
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

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the title bar's centre text each time the WebView
                // reports one.
                titleBar.setCenterText(title);
            }
        });
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors surface as a toast carrying the WebView's description, through
                // showError.
                showError(description);
            }
        });
    }


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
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
        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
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

    @Override
    public void openDeposit() {
        navigateTo(DepositActivity.class);
    }

    /** Recharge with the bound card; without one, the first recharge starts with the real name. */
    @Override
    public void openRecharge(final User user) {
        // Three outcomes follow the balance query: a failed response shows the server message;
        // success without a repay bank card opens UserAuthActivity; otherwise PayActivity gets the
        // real name from the response, the identity from the given user and the card info.
        DepositBalanceImformationRequest request = new DepositBalanceImformationRequest();
        request.setUser_id(user.getId());
        ApiClient.execute(request, new ApiSubscriber<DepositBalanceImformationResponse>() {
            @Override
            public void onNext(DepositBalanceImformationResponse response) {
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                } else if (response.getRepayBankCardInfo() == null) {
                    navigateTo(UserAuthActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // The keys, including the mixed-case "Intent_BANK_INFO", must match exactly
                    // what PayActivity reads.
                    bundle.putString("INTENT_REALNAME", response.getRealName());
                    bundle.putString("INTENT_IDENTITY", user.getIdentity());
                    bundle.putSerializable("Intent_BANK_INFO", response.getRepayBankCardInfo());
                    navigateTo(PayActivity.class, bundle);
                }
            }
        });
    }

    /** What the page's JavaScript calls: window.mirarel.call(the JSON text of a JsCall). */
    class JsBridge {

        @JavascriptInterface
        public void call(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.handleCall(JsCall.parse(json));
                }
            });
        }
    }
}
