/*
 * A form for identity verification. It shows the logged-in user's mobile number read-only. It
 * fills real name and identity number from the INTENT_REALNAME and INTENT_IDENTITY extras when
 * they are present. A prefilled field is disabled and its clear icon hidden, so only fields that
 * start empty stay editable and clearable. The next button submits through the presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.presenter.UserAuthPresenter;
import com.mirarel.p2papp.ui.view.UserAuthView;

public class UserAuthActivity extends BaseActivity<UserAuthPresenter>
    implements UserAuthView {

  @BindView(R.id.user_auth_mobile_et) EditText user_auth_mobile_et;
  @BindView(R.id.user_auth_realname_et) EditText user_auth_realname_et;
  @BindView(R.id.user_auth_identity_et) EditText user_auth_identity_et;
  @BindView(R.id.user_auth_realname_iv) ImageView user_auth_realname_iv;
  @BindView(R.id.user_auth_identity_iv) ImageView user_auth_identity_iv;

  @Override protected void initViews() {
    String identity = getIntent().getStringExtra("INTENT_IDENTITY");
    String realname = getIntent().getStringExtra("INTENT_REALNAME");
    // The two checks are independent, so one field can be locked while the other stays editable.
    // An extra that StringUtils.isEmpty accepts leaves its field as the layout defines it.
    if (!StringUtils.isEmpty(identity)) {
      user_auth_identity_et.setText(identity);
      user_auth_identity_et.setEnabled(false);
      user_auth_identity_iv.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(realname)) {
      user_auth_realname_et.setText(realname);
      user_auth_realname_et.setEnabled(false);
      user_auth_realname_iv.setVisibility(View.GONE);
    }
    // App.getApp().user must already be set when this screen opens. setMobile writes the number
    // and also disables the field.
    setMobile(App.getApp().user.getMobile());
  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_user_auth;
  }

  /**
   * Both getters trim the text, so leading and trailing spaces never reach the presenter.
   */
  @Override public String getRealName() {
    return user_auth_realname_et.getText().toString().trim();
  }

  @Override public String getIdentity() {
    return user_auth_identity_et.getText().toString().trim();
  }

  @OnClick(R.id.user_auth_realname_iv) public void clearRealName() {
    user_auth_realname_et.setText("");
  }

  @OnClick(R.id.user_auth_identity_iv) public void clearIdentity() {
    user_auth_identity_et.setText("");
  }

  public void setMobile(String mobile) {
    user_auth_mobile_et.setText(mobile);
    user_auth_mobile_et.setEnabled(false);
  }

  /**
   * Submits the current user; the entered values are available through getRealName and
   * getIdentity.
   */
  @OnClick(R.id.user_auth_next) public void next() {
    presenter.submit(App.getApp().user);
  }
}
