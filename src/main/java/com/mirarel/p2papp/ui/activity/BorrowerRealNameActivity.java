/*
 * Real-name form for a borrower. Identity, name and phone are exposed through the
 * BorrowerRealNameView getters, and next hands the presenter the current user. The screen stays
 * registered on EventBus so that a bindBankFinish message can close it.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.CommonEvent;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.BorrowerRealNamePresenter;
import com.mirarel.p2papp.ui.view.BorrowerRealNameView;
import com.mirarel.p2papp.image.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BorrowerRealNameActivity extends BaseActivity<BorrowerRealNamePresenter> implements BorrowerRealNameView {

    @BindView(R.id.user_auth_identity_et)
    EditText edit_id;

    @BindView(R.id.user_auth_realName_et)
    EditText edit_name;

    @BindView(R.id.user_auth_mobile_et)
    EditText edit_phone;

    private String mobile;

    @Override
    protected void initViews() {
        // Prefills the phone from the user's mobile when it is not empty; otherwise the field
        // keeps its layout text.
        mobile = getUser().getMobile();
        if (!StringUtils.isEmpty(mobile)) {
            edit_phone.setText(mobile);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onMessageBindBankFinish(CommonEvent event){
        // Only the message bindBankFinish closes the screen; any other CommonEvent is ignored.
        if ("bindBankFinish".equals(event.message)) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrower_real_name;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public String getIdentity() {
        return edit_id.getText().toString().trim();
    }

    @Override
    public String getRealName() {
        return edit_name.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return edit_phone.getText().toString().trim();
    }

    @OnClick(R.id.user_auth_next)
    public void next() {
        // getUser reads App's user, which is set in BaseActivity.onCreate.
        presenter.submit(getUser());
    }
}
