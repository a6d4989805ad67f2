/*
 * The account details screen for the logged-in user. Each onResume asks the presenter to load info
 * for the current user's id. The presenter fills the rows through the UserInfoView setters, and
 * several of these write placeholder text such as 未认证 or 未绑定 when the value is empty. Several
 * click handlers branch on the text currently shown instead of stored state, so the strings in the
 * setters and the handlers must match exactly. Unbound or unverified rows open a dialog whose
 * positive button uses RechargeClickListener. Logging out clears stored keys, the in-memory user
 * and the session, then goes to MainActivity.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.SessionManager;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.photo.ImageCompressor;
import com.mirarel.p2papp.presenter.UserInfoPresenter;
import com.mirarel.p2papp.ui.view.UserInfoView;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter>
    implements UserInfoView {

  @BindView(R.id.user_info_name_tv) TextView user_info_name_tv;
  @BindView(R.id.user_info_phone_tv) TextView user_info_phone_tv;
  @BindView(R.id.investment_phone_tv) TextView investment_phone_tv;
  @BindView(R.id.user_info_bank_tv) TextView user_info_bank_tv;
  @BindView(R.id.user_info_bind_tv) TextView user_info_bind_tv;
  @BindView(R.id.user_info_bank_icon_iv) ImageView user_info_bank_icon_iv;

  /**
   * The persistent store shared by exit and saveRealName. The keys used here are mobile, userid
   * and realName.
   */
  @Inject KeyValueStore prefs;

  @Override protected void initViews() {

  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_user_info;
  }

  @OnClick(R.id.user_info_fix_mobile_rl) public void toFixRegisterPhone() {
    navigateTo(FixRegisterPhoneActivity.class);
  }

  @OnClick(R.id.user_info_gesture_rl) public void toGesture() {
    navigateTo(GestureActivity.class);
  }

  @OnClick(R.id.user_info_fix_password_rl) public void toSetPassword() {
    navigateTo(SetPasswordActivity.class);
  }

  /**
   * Clears the saved mobile and userid, the in-memory user and the session before navigating.
   * onResume reads App.getApp().user, so this screen needs a user set again before it can resume.
   */
  @OnClick(R.id.commit) public void exit() {
    prefs.remove("mobile");
    prefs.remove("userid");
    App.getApp().user = null;
    SessionManager.getInstance().clear();
    navigateTo(MainActivity.class);
    ImageCompressor.getInstance().clearCache();
  }

  /**
   * Reloads each time the screen becomes visible, not only on creation; App.getApp().user must
   * be set by then.
   */
  @Override protected void onResume() {
    super.onResume();
    presenter.loadUserInfo(App.getApp().user.getId());
  }

  @Override public void setRealName(String realName) {
    if (StringUtils.isEmpty(realName)) {
      user_info_name_tv.setText("未认证");
    } else {
      user_info_name_tv.setText(realName);
    }
  }

  @Override public void setMobile(String mobile) {
    // The displayed number is always the current user's mobile, passed through
    // StringUtils.maskMobile.
    user_info_phone_tv.setText(StringUtils.maskMobile(App.getApp().user.getMobile()));
  }

  @Override public void setInvestmentPhone(String phone) {
    if (StringUtils.isEmpty(phone)) {
      investment_phone_tv.setText("未绑定");
    } else {
      investment_phone_tv.setText(phone);
    }
  }

  /**
   * The icon loads only when a bank name is present. With no name, the icon view keeps whatever it
   * showed before.
   */
  @Override public void setBankInfo(String iconUrl, String bankName) {
    if (StringUtils.isEmpty(bankName)) {
      user_info_bank_tv.setText("未绑定");
    } else {
      ImageLoader.load(user_info_bank_icon_iv, iconUrl);
      user_info_bank_tv.setText(bankName);
    }
  }

  /**
   * Branches on the row text. The 未绑定 placeholder from setBankInfo opens MyBankActivity with
   * INTENT_IS_BLANK set to "1"; any other text opens it with no extras.
   */
  @OnClick(R.id.user_info_bank_rl) public void clickBank(View view) {
    if (user_info_bank_tv.getText().toString().equals("未绑定")) {
      Bundle bundle = new Bundle();
      bundle.putString("INTENT_IS_BLANK", "1");
      navigateTo(MyBankActivity.class , bundle);
    } else {
      navigateTo(MyBankActivity.class);
    }
  }

  @Override public void setBindStatus(String status) {
    // status must not be null. Only the exact string "1" shows 已开户, and any other value, including
    // an empty string, shows 未开户.
    if (status.equals("1")) {
      user_info_bind_tv.setText("已开户");
    } else {
      user_info_bind_tv.setText("未开户");
    }
  }

  /**
   * Only a row whose text is not 已开户 shows the dialog. Tapping an opened account does nothing.
   */
  @OnClick(R.id.user_info_bind_rl) public void clickBind(View view) {
    if (!user_info_bind_tv.getText().toString().equals("已开户")) {
      createConfirmDialog("完成首次充值，即可实名认证并开通银行存管账户").show();
    }
  }

  /**
   * The 未认证 placeholder from setRealName brings up the recharge dialog. A real name on the row
   * makes the presenter authenticate instead.
   */
  @OnClick(R.id.user_info_name_rl) public void clickName(View view) {
    if (user_info_name_tv.getText().toString().equals("未认证")) {
      createConfirmDialog("完成首次充值，即可实名认证并开通银行存管账户").show();
    } else {
      presenter.authenticate();
    }
  }

  @OnClick(R.id.user_info_trade_ll) public void toTradePassword() {
    presenter.openTradePassword();
  }

  @OnClick(R.id.user_info_fix_investment_phone_rl) public void toFixInvestmentPhone() {
    presenter.fixInvestmentPhone();
  }

  /**
   * The negative button has no listener, so tapping it only dismisses the dialog. Callers must
   * call show() on the returned dialog.
   */
  public AlertDialog createConfirmDialog(String message) {
    return new AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("去充值", new RechargeClickListener(this))
        .setNegativeButton("取消", null)
        .create();
  }

  /**
   * Stored under realName in the same store that exit edits. exit removes only mobile and userid,
   * so this value survives logout.
   */
  @Override public void saveRealName(String realName) {
    prefs.putString("realName", realName);
  }
}
