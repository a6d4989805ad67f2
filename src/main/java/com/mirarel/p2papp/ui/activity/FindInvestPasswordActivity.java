/*
 * Screen with no setup of its own. Its one action opens PlayActivity without extras.
 */
package com.mirarel.p2papp.ui.activity;

import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.FindInvestPasswordPresenter;
import com.mirarel.p2papp.ui.view.FindInvestPasswordView;

public class FindInvestPasswordActivity extends BaseActivity<FindInvestPasswordPresenter> implements FindInvestPasswordView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_find_invest_password;
    }

    @Override
    protected void initViews() {

    }
    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @OnClick({R.id.player})
    public void player() {
        // No Bundle is passed, so PlayActivity gets nothing from this screen.
        navigateTo(PlayActivity.class);
    }
}
