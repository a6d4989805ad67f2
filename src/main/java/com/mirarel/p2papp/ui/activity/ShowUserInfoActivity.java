/*
 * Shows the real name and identity number for a bound bank account: the bank info from the intent
 * goes to the presenter, and the two ShowUserInfoView setters write text into their views.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.BindBankInfo;
import com.mirarel.p2papp.presenter.ShowUserInfoPresenter;
import com.mirarel.p2papp.ui.view.ShowUserInfoView;

public class ShowUserInfoActivity extends BaseActivity<ShowUserInfoPresenter> implements ShowUserInfoView {

    @BindView(R.id.show_user_realname_tv)
    TextView show_user_realname_tv;

    @BindView(R.id.show_user_identity_tv)
    TextView show_user_identity_tv;

    @Override
    protected void initViews() {
        // getSerializableExtra gives null when the extra is absent, and that null is passed to the
        // presenter unchanged.
        BindBankInfo bankInfo = (BindBankInfo) getIntent().getSerializableExtra("INTENT_BIND_BANK");
        presenter.showUserInfo(bankInfo);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_user_info;
    }

    @Override
    public void setRealName(String realName) {
        show_user_realname_tv.setText(realName);
    }

    @Override
    public void setIdentity(String identity) {
        show_user_identity_tv.setText(identity);
    }


}
