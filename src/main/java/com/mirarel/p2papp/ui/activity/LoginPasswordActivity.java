/*
 * Password login step: it keeps the mobile from the starting Intent and hands it, with the
 * injected KeyValueStore, to LoginPasswordPresenter on login, while the presenter reads the
 * password through getPassword. The eye icon toggles the password field between masked and plain
 * text. The forgot-password link passes the same mobile on to the verification-code route. It
 * finishes on any RedEvent received from the default EventBus while it is registered, between
 * initViews and onDestroy.
 */
package com.mirarel.p2papp.ui.activity;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.RedEvent;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.LoginPasswordPresenter;
import com.mirarel.p2papp.ui.view.LoginPasswordView;
import com.mirarel.p2papp.image.KeyValueStore;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPasswordActivity extends BaseWhiteActivity<LoginPasswordPresenter> implements LoginPasswordView {


    @BindView(R.id.login_password_eye_iv)
    ImageView login_password_eye_iv;
    @BindView(R.id.login_password_psd_et)
    EditText login_password_psd_et;
    @Inject
    KeyValueStore userStore;
    private String mobile;
    /**
     * Starts false to match the masked field; setPasswordIsShow flips it after each toggle.
     */
    private boolean passwordVisible = false;

    @Override
    protected void initViews() {
        mobile = getIntent().getStringExtra("mobile");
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
        return R.layout.activity_login_password;
    }

    @Override
    public String getPassword() {
        return login_password_psd_et.getText().toString().trim();
    }

    @OnClick(R.id.login_password_login_tv)
    public void login(){
        presenter.login(mobile,userStore);
    }

    @OnClick(R.id.login_password_eye_iv)
    public void setPasswordIsShow() {
        // The check reads the state before the toggle: true means the text is shown now, so this
        // branch masks it again.
        if (passwordVisible) {
            //密码可见
            login_password_eye_iv.setImageResource(R.drawable.eye_black_close);
            //隐藏密码
            login_password_psd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            //密码不可见
            login_password_eye_iv.setImageResource(R.drawable.eye_black);
            //显示密码
            login_password_psd_et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        passwordVisible = !passwordVisible;
        // Puts the cursor after the last character once the input type has changed; for the text
        // abc the selection becomes 3.
        login_password_psd_et.setSelection(login_password_psd_et.getText().toString().length());
    }

    @OnClick(R.id.login_password_forgot_psd_tv)
    public void toAuthCodeLogin(){
        presenter.toAuthCodeLogin(mobile);
    }
}
//这里是登陆界面，这里是登陆界面
