/*
 * Shows a confirmation screen after a change request has been submitted. In initViews it picks one
 * of three fixed hint messages using the "type" intent extra. Its only button opens the user info
 * screen and closes this one. The presenter is injected through the activity component, but
 * nothing here calls it.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.FixPhoneSuccessWaitPresenter;
import com.mirarel.p2papp.ui.view.FixPhoneSuccessWaitView;

public class FixPhoneSuccessWaitActivity extends BaseActivity<FixPhoneSuccessWaitPresenter> implements FixPhoneSuccessWaitView{

    @Override
    protected void initViews() {
        // Types are compared with the constant first, so a missing extra is allowed. A missing
        // extra or an unknown type matches no branch and leaves the layout's own text in the
        // TextView.
        String type=getIntent().getStringExtra("type");
        if("register".equals(type)){
            textView.setText(registerHintText);
        }else if("invest".equals(type)){
            textView.setText(investHintText);
        }else if("unBindBank".equals(type)){
            textView.setText(unbindBankHintText);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_phone_success_wait;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @BindView(R.id.textView)
    TextView textView;

    private String registerHintText="您的注册手机号修改申请已成功提交，审核人员将在最近一个工作日内完成审核";
    private String unbindBankHintText="您的银行卡解绑申请已成功提交，审核人员将在最近一个工作日内完成审核";
    private String investHintText="您的投资手机号修改申请已成功提交，审核人员将在最近一个工作日内完成审核";

    @OnClick(R.id.success)
    public void success(){
        navigateTo(UserInfoActivity.class);
        finish();

    }
}
