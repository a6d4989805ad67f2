/*
 * Second step of sign-up. It takes the mobile number from the intent, collects the SMS code and
 * the feree code, and lets the presenter send codes, register with the injected key-value store,
 * and update the send-code label. Two links open terms pages in WebDetailActivity.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.RegisterAuthPresenter;
import com.mirarel.p2papp.ui.view.RegisterAuthView;
import com.mirarel.p2papp.image.KeyValueStore;

import javax.inject.Inject;

public class RegisterAuthActivity extends BaseWhiteActivity<RegisterAuthPresenter> implements RegisterAuthView {

    /**
     * Filled by component.inject in inject, and passed whole to the presenter on register.
     */
    @Inject
    KeyValueStore registerInfo;

    @BindView(R.id.register_auth_code_et)
    EditText register_auth_code_et;

    @BindView(R.id.register_send_code_tv)
    TextView register_send_code_tv;

    @BindView(R.id.register_feree_code_et)
    EditText register_feree_code_et;

    @Override
    protected void initViews() {
        String mobile = getIntent().getStringExtra("mobile");
        // A missing extra passes null to the presenter.
        presenter.init(mobile);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String getAuthCode() {
        return register_auth_code_et.getText().toString().trim();
    }

    @Override
    public String getFereeCode() {
        return register_feree_code_et.getText().toString().trim();
    }

    @Override
    public void setSendCodeText(String sendText) {
        register_send_code_tv.setText(sendText);
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
        // Only clickability changes, so the label keeps its look while it ignores taps.
        register_send_code_tv.setClickable(enabled);
    }

    @OnClick(R.id.register_next)
    public void register() {
        presenter.register(registerInfo);
    }

    @OnClick(R.id.register_send_code_tv)
    public void sendSmsCode() {
        presenter.sendSmsCode();
    }

    @OnClick(R.id.register_to_service)
    public void  toServer(){
        Bundle bundle = new Bundle();
        // Each link hands its page address under INTENT_WEB_URL, the key that WebDetailActivity is
        // given.
        bundle.putString("INTENT_WEB_URL","https://www.loanapp.example/toService.html");
        navigateTo(WebDetailActivity.class, bundle);
    }
    @OnClick(R.id.register_to_privacy)
    public void  toPrivacy(){
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_WEB_URL","https://www.loanapp.example/toPrivacy.html");
        navigateTo(WebDetailActivity.class, bundle);
    }
}
