/*
 * Wires UserInfoActivity's account page. Six display views are stored on the target: name,
 * register phone, investment phone, bank text, bind text and bank icon. Nine rows or buttons get
 * debounced click listeners, each calling the matching target method. None of the clickable rows
 * is stored on the target; each is kept only in a private field here, so unbind can detach it.
 * Three handlers, clickBank, clickBind and clickName, receive the clicked view, while the others
 * take no argument. unbind clears the display fields, detaches every listener, and can run only
 * once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds UserInfoActivity's views, clicks and resources, made by UserInfoActivity_ViewBinder.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;
  /**
   * There is one field per click binding, in the order the listeners are attached, and unbind
   * clears them in the same order.
   */
  private View view_user_info_fix_mobile_rl;
  private View view_user_info_gesture_rl;
  private View view_user_info_fix_password_rl;
  private View view_commit;
  private View view_user_info_bank_rl;
  private View view_user_info_bind_rl;
  private View view_user_info_name_rl;
  private View view_user_info_trade_ll;
  private View view_user_info_fix_investment_phone_rl;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // These views only display, so each is looked up and cast in one step, with no listener.
    target.user_info_name_tv = finder.findRequiredViewAsType(source, R.id.user_info_name_tv, "field 'user_info_name_tv'", TextView.class);
    target.user_info_phone_tv = finder.findRequiredViewAsType(source, R.id.user_info_phone_tv, "field 'user_info_phone_tv'", TextView.class);
    target.investment_phone_tv = finder.findRequiredViewAsType(source, R.id.investment_phone_tv, "field 'investment_phone_tv'", TextView.class);
    target.user_info_bank_tv = finder.findRequiredViewAsType(source, R.id.user_info_bank_tv, "field 'user_info_bank_tv'", TextView.class);
    target.user_info_bind_tv = finder.findRequiredViewAsType(source, R.id.user_info_bind_tv, "field 'user_info_bind_tv'", TextView.class);
    target.user_info_bank_icon_iv = finder.findRequiredViewAsType(source, R.id.user_info_bank_icon_iv, "field 'user_info_bank_icon_iv'", ImageView.class);
    // The description names only the method, so this view goes into a private field and not onto a
    // target field.
    view = finder.findRequiredView(source, R.id.user_info_fix_mobile_rl, "method 'toFixRegisterPhone'");
    view_user_info_fix_mobile_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFixRegisterPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_gesture_rl, "method 'toGesture'");
    view_user_info_gesture_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGesture();
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_fix_password_rl, "method 'toSetPassword'");
    view_user_info_fix_password_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetPassword();
      }
    });
    // R.id.commit calls exit here, because this binding looks the id up in UserInfoActivity's own
    // layout.
    view = finder.findRequiredView(source, R.id.commit, "method 'exit'");
    view_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    // p0 is the clicked row, passed on so that clickBank receives it.
    view = finder.findRequiredView(source, R.id.user_info_bank_rl, "method 'clickBank'");
    view_user_info_bank_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBank(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_bind_rl, "method 'clickBind'");
    view_user_info_bind_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBind(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_name_rl, "method 'clickName'");
    view_user_info_name_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickName(p0);
      }
    });
    // The id here is user_info_trade_ll, and renaming it in the layout makes this required lookup
    // throw.
    view = finder.findRequiredView(source, R.id.user_info_trade_ll, "method 'toTradePassword'");
    view_user_info_trade_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTradePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_fix_investment_phone_rl, "method 'toFixInvestmentPhone'");
    view_user_info_fix_investment_phone_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFixInvestmentPhone();
      }
    });
    // Applied after all the views, so BaseActivity's colour fields are set last.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.user_info_name_tv = null;
    target.user_info_phone_tv = null;
    target.investment_phone_tv = null;
    target.user_info_bank_tv = null;
    target.user_info_bind_tv = null;
    target.user_info_bank_icon_iv = null;
    // Each of the nine listeners is set to null before its reference goes, so a view that outlives
    // the activity no longer calls into it.
    view_user_info_fix_mobile_rl.setOnClickListener(null);
    view_user_info_fix_mobile_rl = null;
    view_user_info_gesture_rl.setOnClickListener(null);
    view_user_info_gesture_rl = null;
    view_user_info_fix_password_rl.setOnClickListener(null);
    view_user_info_fix_password_rl = null;
    view_commit.setOnClickListener(null);
    view_commit = null;
    view_user_info_bank_rl.setOnClickListener(null);
    view_user_info_bank_rl = null;
    view_user_info_bind_rl.setOnClickListener(null);
    view_user_info_bind_rl = null;
    view_user_info_name_rl.setOnClickListener(null);
    view_user_info_name_rl = null;
    view_user_info_trade_ll.setOnClickListener(null);
    view_user_info_trade_ll = null;
    view_user_info_fix_investment_phone_rl.setOnClickListener(null);
    view_user_info_fix_investment_phone_rl = null;
    // Cleared last, so a second unbind hits the null check and throws.
    this.target = null;
  }
}
