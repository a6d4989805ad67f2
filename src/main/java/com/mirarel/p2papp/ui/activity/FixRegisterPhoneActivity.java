/*
 * First step of changing the registered mobile number. It shows the user's current number, checks
 * the newly typed number locally, and passes only a valid one to the presenter. getSavedUser gives
 * the presenter the user stored in the injected KeyValueStore.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.presenter.FixRegisterPhonePresenter;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneView;
import com.mirarel.p2papp.di.ActivityComponent;

import javax.inject.Inject;

public class FixRegisterPhoneActivity extends BaseActivity<FixRegisterPhonePresenter> implements FixRegisterPhoneView {


    @BindView(R.id.current_phone)
    TextView currentPhoneTextView;
    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.first_input_phone)
    EditText firstInputPhone;

    @Override
    protected void initViews() {
        String phone=getUser().getMobile();
        currentPhoneTextView.setText("当前手机号:"+phone);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_register_phone;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
         activityComponent.inject(this);
    }

    String inputPhone="";
    @OnClick(R.id.first_button)
    public void firstButton(){
        // inputPhone keeps the last text entered even when it fails the check. Only text accepted
        // by StringUtils.isMobile reaches presenter.submitPhone. Any other input shows a toast and
        // sends nothing.
        inputPhone=firstInputPhone.getText().toString();
        if (StringUtils.isMobile(inputPhone)){
            presenter.submitPhone(inputPhone);
        }else{
            showToast("请输入正确的手机号");
        }
    }

    @Inject
    KeyValueStore userManager;
    @Override
    public User getSavedUser() {
        return userManager.getUser();
    }
}
