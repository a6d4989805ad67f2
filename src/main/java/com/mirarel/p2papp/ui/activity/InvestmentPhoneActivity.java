/*
 * Opens a web page by POSTing a signed form in a WebView. The partner, sign, sign type and target
 * URL come from string extras. The version, service and reqData come from the MobileModifyRequest
 * extra. All six values go into a map that ParamUtils encodes as the request body. Back closes the
 * screen rather than stepping through the page history.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.MobileModifyRequest;
import com.mirarel.p2papp.netinterface.util.ParamUtils;
import com.mirarel.p2papp.presenter.InvestmentPhonePresenter;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.InvestmentPhoneView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class InvestmentPhoneActivity extends BaseActivity<InvestmentPhonePresenter> implements InvestmentPhoneView{

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void initViews() {
        String partener=getIntent().getStringExtra("INTENT_PARTENER");
        String sign=getIntent().getStringExtra("INTENT_SIGN");
        String signType=getIntent().getStringExtra("INTENT_SING_TYPE");
        String url=getIntent().getStringExtra("INTENT_REQ_URL");

        // A missing "INTENT_INVESTMENT_PHONE" extra gives null here, and the first getter call
        // below then throws.
        MobileModifyRequest mobileModifyRequest= (MobileModifyRequest) getIntent().getSerializableExtra("INTENT_INVESTMENT_PHONE");

        HashMap<String, String> map = new HashMap<>();

        map.put("version", mobileModifyRequest.getVersion());
        map.put("signType", signType);
        map.put("sign", sign);
        map.put("partner", partener);

        map.put("service", mobileModifyRequest.getService());
        map.put("reqData", mobileModifyRequest.getReqData());
        // Stays empty if encoding fails, so an empty body is posted in that case.
        String data = "";

        try {
            data = ParamUtils.buildPostData(map);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // These settings are applied before postUrl, so the first page loads with them in place.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");

        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);

        // 设置可以支持缩放
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setSupportZoom(true);


        // getBytes() encodes the body with the platform default charset.
        web.postUrl(url, data.getBytes());

        web.setWebChromeClient(new RongbaoChromeClient(this));
        web.setWebViewClient(new RongbaoWebViewClient(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_rongbao;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen before default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
