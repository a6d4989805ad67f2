/*
 * Opens a bank web page by POSTing a form request inside a WebView. initViews takes partner, sign,
 * sign type and target URL from intent extras, plus version, service and request data from a
 * CertificateRequest. It encodes these with ParamUtils.buildPostData and posts the bytes to that
 * URL. The back key walks WebView history and otherwise finishes the activity.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.CertificateRequest;
import com.mirarel.p2papp.netinterface.util.ParamUtils;
import com.mirarel.p2papp.presenter.ZhaoShangBankPresenter;
import com.mirarel.p2papp.ui.view.ZhaoShangBankView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class ZhaoShangBankActivity extends BaseActivity<ZhaoShangBankPresenter> implements ZhaoShangBankView {
    @BindView(R.id.web)
    WebView web;
    @Override
    protected void initViews() {
        // The extra keys, spelled "INTENT_PARTENER" and "INTENT_SING_TYPE", must match the sending
        // screen exactly; a missing CertificateRequest makes the next lines throw.
        String partner= getIntent().getStringExtra("INTENT_PARTENER");
        String sign= getIntent().getStringExtra("INTENT_SIGN");
        String sign_type= getIntent().getStringExtra("INTENT_SING_TYPE");
        String reqURL= getIntent().getStringExtra("INTENT_REQ_URL");
        CertificateRequest certificateRequest = (CertificateRequest) getIntent().getSerializableExtra("INTENT_FIND_TRADE");

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("version", certificateRequest.getVersion());
        data.put("signType", sign_type);        //签名方式
        data.put("sign", sign);         //签名结果
        data.put("partner", partner);       //商户标识
        data.put("service", certificateRequest.getService());
        data.put("reqData", certificateRequest.getReqData());
        // If encoding fails the trace is printed and postData stays empty, so the request goes out
        // with an empty body.
        String postData = "";
        try {
            postData = ParamUtils.buildPostData(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setSupportMultipleWindows(true);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setBuiltInZoomControls(false);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        // The body is the encoded string's bytes in the platform default charset, which is UTF-8
        // on Android.
        web.postUrl(reqURL, postData.getBytes());
        web.setWebChromeClient(new WebChromeClient() {
        });
        web.setWebViewClient(new WebViewClient() {
        });
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_rongbao;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }
}
