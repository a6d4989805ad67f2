/*
 * Lets the user set a password. Two fields hold the password and its confirmation, and the next
 * click hands the current user's id to the presenter, while the getters return the trimmed text of
 * each field.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.SetPasswordPresenter;
import com.mirarel.p2papp.ui.view.SetPasswordView;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordView {

    @BindView(R.id.set_password_psd_et)
    TextView set_password_psd_et;

    @BindView(R.id.set_password_confirm_psd_et)
    TextView set_password_confirm_psd_et;

    @Override
    protected void initViews() {

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public String getPassword() {
        // Trimmed, so leading or trailing spaces typed by the user are dropped from the returned
        // value.
        return set_password_psd_et.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {
        return set_password_confirm_psd_et.getText().toString().trim();
    }

    @OnClick(R.id.set_password_next)
    public void next() {
        // A current user is required here, because App.getApp().user is dereferenced to get its id.
        presenter.setPassword(App.getApp().user.getId());
    }


}
