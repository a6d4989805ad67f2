/*
 * First login step: it collects a mobile number and leaves the next step to LoginPresenter, which
 * works through the LoginView methods getMobile and showErrorMsg. Typing in the mobile field hides
 * any error that is showing. The activity subscribes to the default EventBus from initViews until
 * onDestroy, so any posted RedEvent closes it.
 */
package com.mirarel.p2papp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.RedEvent;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.LoginPresenter;
import com.mirarel.p2papp.ui.view.LoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseWhiteActivity<LoginPresenter> implements TextWatcher,LoginView{


    @BindView(R.id.login_input_mobile_et) EditText login_input_mobile_et;
    @BindView(R.id.login_error_msg_ll) LinearLayout login_error_msg_ll;
    @BindView(R.id.login_error_msg_tv) TextView login_error_msg_tv;


    @Override
    protected void initViews() {
        login_input_mobile_et.addTextChangedListener(this);
        // Pairs with the unregister in onDestroy; without this registration onMessageEvent would
        // never receive a RedEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        //当activity销毁时，也解除绑定事件的订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getMobile() {
        // Leading and trailing spaces are dropped, so a field holding only spaces yields an empty
        // string.
        return login_input_mobile_et.getText().toString().trim();
    }

    @Override
    public void showErrorMsg(String msg) {
        login_error_msg_ll.setVisibility(View.VISIBLE);
        login_error_msg_tv.setText(msg);
    }

    @OnClick(R.id.login_input_mobile_clear_iv)
    public void clearMobile(){
        login_input_mobile_et.setText("");
    }
    @OnClick(R.id.login_next_btn)
    public void loginNext(){
        presenter.onLoginNext();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses INVISIBLE rather than GONE, so the error row keeps its space and the layout does
        // not jump while the user types.
        if(login_error_msg_ll.getVisibility() == View.VISIBLE) {
            login_error_msg_ll.setVisibility(View.INVISIBLE);
        }
    }

    /*
    * 使用eventbus接收结束掉该activity的message
    * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RedEvent event){
        // Any RedEvent closes this screen; nothing inside the event is read.
        finish();
    }
}
