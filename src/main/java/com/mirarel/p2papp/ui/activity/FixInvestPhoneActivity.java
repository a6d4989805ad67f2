/*
 * Entry screen with three actions. Two of them go to the presenter, to open a web view or to start
 * the phone change, and the third opens FindInvestPasswordActivity.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;

import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.FixInvestPhonePresenter;
import com.mirarel.p2papp.ui.view.FixInvestPhoneView;

public class FixInvestPhoneActivity extends BaseActivity<FixInvestPhonePresenter> implements FixInvestPhoneView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_invest_phone;
    }

    @Override
    protected void initViews() {

    }
    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @OnClick(R.id.go_fix_invest_phone_webview)
    public void goFixInvestPhoneWebview() {
        presenter.openWebview();
    }

    @OnClick(R.id.go_fix_invest_phone)
    public void goFixInvestPhone() {
        presenter.fixPhone();
    }

    /**
     * RequiresApi only marks the method for API 16 and up for lint checks; it adds no runtime
     * guard.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.find_password)
    public void findPassword() {
        navigateTo(FindInvestPasswordActivity.class);
    }
}
