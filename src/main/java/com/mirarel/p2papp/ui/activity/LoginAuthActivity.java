/*
 * Verification-code login step: it passes the mobile from the starting Intent to
 * LoginAuthPresenter, then forwards clicks on send code, login and switch-to-password to the
 * presenter. The presenter drives the send-code label through setSendCodeText and
 * setSendCodeClickable and reads the entered code through getAuthCode. Like the other login
 * screens, it listens on the default EventBus between initViews and onDestroy and finishes on any
 * RedEvent.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.RedEvent;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.LoginAuthPresenter;
import com.mirarel.p2papp.ui.view.LoginAuthView;
import com.mirarel.p2papp.image.KeyValueStore;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAuthActivity extends BaseWhiteActivity<LoginAuthPresenter> implements LoginAuthView {


    @BindView(R.id.login_auth_send_code_tv)
    TextView login_auth_send_code_tv;
    @BindView(R.id.login_auth_code_et)
    EditText login_auth_code_et;
    /**
     * Filled in by activityComponent.inject and handed to the presenter on login, so it can only
     * be used after inject has run.
     */
    @Inject
    KeyValueStore userStore;

    @Override
    protected void initViews() {
        String mobile = getIntent().getStringExtra("mobile");
        // getStringExtra returns null when the extra is absent, and that value is passed on
        // unchanged.
        presenter.setMobile(mobile);
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RedEvent event){
        finish();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_auth;
    }

    @Override
    public String getAuthCode() {
        return login_auth_code_et.getText().toString().trim();
    }

    @Override
    public void setSendCodeText(String text) {
        login_auth_send_code_tv.setText(text);
    }

    @Override
    public void setSendCodeClickable(boolean isClickable) {
        // When clickability is off, taps on this label do not reach sendSmsCode.
        login_auth_send_code_tv.setClickable(isClickable);
    }

    @OnClick(R.id.login_auth_send_code_tv)
    public void sendSmsCode(){
        presenter.sendSmsCode();
    }

    @OnClick(R.id.login_auth_login_tv)
    public void login(){
        presenter.login(userStore);
    }

    @OnClick(R.id.login_auth_pre_to_password_tv)
    public void toPasswordLogin(){
        presenter.toPasswordLogin();
    }

}
