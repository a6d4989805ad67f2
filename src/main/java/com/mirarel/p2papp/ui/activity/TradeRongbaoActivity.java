/*
 * Loads a remote page into a WebView by POSTing a signed form. initViews reads partner, sign, sign
 * type and request URL strings, plus a FindTradePasswordRequest, from the launching Intent. It
 * adds the request's version, service and reqData to them, encodes the map with
 * ParamUtils.buildPostData, and posts the result to the URL. The chrome and page clients are
 * attached after the post has started. The back key steps through the WebView history before it
 * closes the screen.
 */
package com.mirarel.p2papp.ui.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.FindTradePasswordRequest;
import com.mirarel.p2papp.netinterface.util.ParamUtils;
import com.mirarel.p2papp.presenter.TradeRongbaoPresenter;
import com.mirarel.p2papp.ui.view.TradeRongbaoView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class TradeRongbaoActivity extends BaseActivity<TradeRongbaoPresenter>
        implements TradeRongbaoView {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void initViews() {
        // The caller must supply these extras. request is dereferenced at once, so a missing
        // INTENT_FIND_TRADE extra makes setup throw. The extra keys must match the caller's keys
        // exactly as spelled here.
        String partener = getIntent().getStringExtra("INTENT_PARTENER");
        String sign = getIntent().getStringExtra("INTENT_SIGN");
        String signType = getIntent().getStringExtra("INTENT_SING_TYPE");
        String reqUrl = getIntent().getStringExtra("INTENT_REQ_URL");
        FindTradePasswordRequest request = (FindTradePasswordRequest) getIntent().getSerializableExtra("INTENT_FIND_TRADE");

        // The map keys are the form field names the remote side receives. The partner field takes
        // its value from the INTENT_PARTENER extra.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("version", request.getVersion());
        map.put("signType", signType);
        map.put("sign", sign);
        map.put("partner", partener);
        map.put("service", request.getService());
        map.put("reqData", request.getReqData());
        // If encoding throws, the stack trace is printed and postData stays the empty string, so
        // an empty body is still posted to reqUrl.
        String postData = "";
        try {
            postData = ParamUtils.buildPostData(map);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The settings are applied before postUrl so that the first page already loads with
        // JavaScript enabled, UTF-8 as the default encoding, a wide viewport and zoom.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setSupportZoom(true); // 支持缩放
        Log.e("postUrl", reqUrl);
        // getBytes() with no argument encodes with the platform default charset.
        web.postUrl(reqUrl, postData.getBytes());
        web.setWebChromeClient(new RongbaoChromeClient(this));
        web.setWebViewClient(new RongbaoWebViewClient(this));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_rongbao;
    }

    /**
     * Back with WebView history steps back one page and prefers cached copies; otherwise back
     * finishes the activity, and other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            // The cache mode is never reset, so it also applies to every page load after the first
            // back press.
            web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            web.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            // For back, finish() has already been called and the default handling still runs. For
            // any other key, the superclass's answer is returned as is.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
