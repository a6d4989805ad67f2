/*
 * Shows the new phone number passed in the "phone" extra. On the confirm button it forwards that
 * number and the "changeId" extra in a Bundle to FixRegisterPhoneUpDataActivity. Nothing is
 * checked or sent to the presenter here.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.FixRegisterPhonePrePresenter;
import com.mirarel.p2papp.ui.view.FixRegisterPhonePreView;

public class FixRegisterPhonePreActivity extends BaseActivity<FixRegisterPhonePrePresenter> implements FixRegisterPhonePreView{



    @Override
    protected void initViews() {
        changeId=getIntent().getStringExtra("changeId");
        phone=getIntent().getStringExtra("phone");
        phoneTextView.setText("新手机号:"+phone);
    }

    private String phone;

    private String changeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_register_phone_pre;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @BindView(R.id.phone_tv)
    TextView phoneTextView;
    @OnClick(R.id.success)
    public void goUpDataPage(){
        // The Bundle keys "phone" and "changeId" must match the ones the upload screen reads back
        // in its initViews.
        Bundle bundle =new Bundle();
        bundle.putString("phone",phone);
        bundle.putString("changeId",this.changeId);
        navigateTo(FixRegisterPhoneUpDataActivity.class,bundle);

    }
}
