/*
 * Binds the login screen. The mobile input, the error message row and its text become activity
 * fields, and two click views call clearMobile and loginNext. The constructor must finish before
 * the activity reads any of these fields, and unbind must be called once to release them.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds LoginActivity's views, clicks and resources, made by LoginActivity_ViewBinder.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;
  /**
   * Click-only views are kept here so unbind can clear their listeners.
   */
  private View view_login_input_mobile_clear_iv;
  private View view_login_next_btn;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.login_input_mobile_et = finder.findRequiredViewAsType(source, R.id.login_input_mobile_et, "field 'login_input_mobile_et'", EditText.class);
    target.login_error_msg_ll = finder.findRequiredViewAsType(source, R.id.login_error_msg_ll, "field 'login_error_msg_ll'", LinearLayout.class);
    target.login_error_msg_tv = finder.findRequiredViewAsType(source, R.id.login_error_msg_tv, "field 'login_error_msg_tv'", TextView.class);
    // The library's debounce flag is shared by all its listeners, so a tap on one view right after
    // a tap on another can be dropped until the re-enable runs.
    view = finder.findRequiredView(source, R.id.login_input_mobile_clear_iv, "method 'clearMobile'");
    view_login_input_mobile_clear_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMobile();
      }
    });
    view = finder.findRequiredView(source, R.id.login_next_btn, "method 'loginNext'");
    view_login_next_btn = view;
    // A fast double tap on the next button calls loginNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginNext();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.login_input_mobile_et = null;
    target.login_error_msg_ll = null;
    target.login_error_msg_tv = null;
    // Only the two click views need their listeners removed; the three plain fields are just
    // nulled.
    view_login_input_mobile_clear_iv.setOnClickListener(null);
    view_login_input_mobile_clear_iv = null;
    view_login_next_btn.setOnClickListener(null);
    view_login_next_btn = null;
    this.target = null;
  }
}
