/*
 * Confirmation screen with nothing to set up; its one action, a tap on config_button, closes it.
 */
package com.mirarel.p2papp.ui.activity;

import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.presenter.InvestSuccessPresenter;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.InvestSuccessView;

public class InvestSuccessActivity extends BaseActivity<InvestSuccessPresenter> implements InvestSuccessView{

    @Override
    protected void initViews() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invest_success;
    }

    /**
     * Only finishes the activity; no result is set for the caller.
     */
    @OnClick(R.id.config_button)
    public void config() {
        finish();
    }
}
