/*
 * Binds the code login screen. The send-code text is both a field and the click target for
 * sendSmsCode, and the code input is a field. Two click-only views call login and toPasswordLogin.
 * Unbind clears the listeners and fields once; a second call throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds LoginAuthActivity's views, clicks and resources, made by LoginAuthActivity_ViewBinder.
 */
public class LoginAuthActivity_ViewBinding<T extends LoginAuthActivity> implements Unbinder {
  protected T target;
  private View view_login_auth_send_code_tv;
  private View view_login_auth_login_tv;
  private View view_login_auth_pre_to_password_tv;

  public LoginAuthActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Found once and then cast, so the field and the click source are one object. A view at that
    // id that is not a TextView makes castView throw.
    view = finder.findRequiredView(source, R.id.login_auth_send_code_tv, "field 'login_auth_send_code_tv' and method 'sendSmsCode'");
    target.login_auth_send_code_tv = finder.castView(view, R.id.login_auth_send_code_tv, "field 'login_auth_send_code_tv'", TextView.class);
    view_login_auth_send_code_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    // Bound after the send-code view, so a missing code input throws with sendSmsCode already
    // attached.
    target.login_auth_code_et = finder.findRequiredViewAsType(source, R.id.login_auth_code_et, "field 'login_auth_code_et'", EditText.class);
    // The login and password-login views have no activity fields; their references are kept only
    // for unbind.
    view = finder.findRequiredView(source, R.id.login_auth_login_tv, "method 'login'");
    view_login_auth_login_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.login_auth_pre_to_password_tv, "method 'toPasswordLogin'");
    view_login_auth_pre_to_password_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPasswordLogin();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each listener is removed from the held view before the matching activity field is nulled.
    view_login_auth_send_code_tv.setOnClickListener(null);
    view_login_auth_send_code_tv = null;
    target.login_auth_send_code_tv = null;
    target.login_auth_code_et = null;
    view_login_auth_login_tv.setOnClickListener(null);
    view_login_auth_login_tv = null;
    view_login_auth_pre_to_password_tv.setOnClickListener(null);
    view_login_auth_pre_to_password_tv = null;
    this.target = null;
  }
}
