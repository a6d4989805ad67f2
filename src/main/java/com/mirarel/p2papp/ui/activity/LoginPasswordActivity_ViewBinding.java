/*
 * Binds the password login screen. The eye image is both an activity field and the click target
 * for setPasswordIsShow, and the password input is a field. Two click-only views call login and
 * toAuthCodeLogin. All ids are required, so a layout missing one throws during construction, and
 * unbind may run only once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds LoginPasswordActivity's views, clicks and resources, made by LoginPasswordActivity_ViewBinder.
 */
public class LoginPasswordActivity_ViewBinding<T extends LoginPasswordActivity> implements Unbinder {
  protected T target;
  private View view_login_password_eye_iv;
  private View view_login_password_login_tv;
  private View view_login_password_forgot_psd_tv;

  public LoginPasswordActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.login_password_eye_iv, "field 'login_password_eye_iv' and method 'setPasswordIsShow'");
    // One lookup serves both roles: the view is cast to ImageView for the field, and the same view
    // gets the listener.
    target.login_password_eye_iv = finder.castView(view, R.id.login_password_eye_iv, "field 'login_password_eye_iv'", ImageView.class);
    view_login_password_eye_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordIsShow();
      }
    });
    // A tap can reach setPasswordIsShow only after this constructor returns, since both run on the
    // main thread, so this field is set before any click is handled.
    target.login_password_psd_et = finder.findRequiredViewAsType(source, R.id.login_password_psd_et, "field 'login_password_psd_et'", EditText.class);
    view = finder.findRequiredView(source, R.id.login_password_login_tv, "method 'login'");
    view_login_password_login_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The view with id login_password_forgot_psd_tv calls toAuthCodeLogin.
    view = finder.findRequiredView(source, R.id.login_password_forgot_psd_tv, "method 'toAuthCodeLogin'");
    view_login_password_forgot_psd_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAuthCodeLogin();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners are cleared on the held views, then the references and fields are dropped, so no
    // view keeps the anonymous listener and, through it, the activity.
    view_login_password_eye_iv.setOnClickListener(null);
    view_login_password_eye_iv = null;
    target.login_password_eye_iv = null;
    target.login_password_psd_et = null;
    view_login_password_login_tv.setOnClickListener(null);
    view_login_password_login_tv = null;
    view_login_password_forgot_psd_tv.setOnClickListener(null);
    view_login_password_forgot_psd_tv = null;
    this.target = null;
  }
}
