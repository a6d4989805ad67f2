/*
 * Binds RegisterAuthActivity's two EditText inputs and its send-code TextView, and attaches
 * debounced clicks that call sendSmsCode, register, toServer and toPrivacy. The four clickable
 * views are held privately so unbind can detach their listeners. unbind nulls them, the fields and
 * the target, and it throws on a second call.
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
 * Binds RegisterAuthActivity's views, clicks and resources, made by RegisterAuthActivity_ViewBinder.
 */
public class RegisterAuthActivity_ViewBinding<T extends RegisterAuthActivity> implements Unbinder {
  protected T target;
  private View view_register_send_code_tv;
  private View view_register_next;
  private View view_register_to_service;
  private View view_register_to_privacy;

  public RegisterAuthActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.register_auth_code_et = finder.findRequiredViewAsType(source, R.id.register_auth_code_et, "field 'register_auth_code_et'", EditText.class);
    // The send-code view is both a field and a click target. One findRequiredView lookup serves
    // both, and castView then checks that it is a TextView, throwing with the field named if it is
    // not.
    view = finder.findRequiredView(source, R.id.register_send_code_tv, "field 'register_send_code_tv' and method 'sendSmsCode'");
    target.register_send_code_tv = finder.castView(view, R.id.register_send_code_tv, "field 'register_send_code_tv'", TextView.class);
    // unbind removes the listener through this untyped reference.
    view_register_send_code_tv = view;
    // Clicks that arrive before the debounce resets are dropped, so a burst of taps reaches
    // sendSmsCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    target.register_feree_code_et = finder.findRequiredViewAsType(source, R.id.register_feree_code_et, "field 'register_feree_code_et'", EditText.class);
    view = finder.findRequiredView(source, R.id.register_next, "method 'register'");
    view_register_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.register_to_service, "method 'toServer'");
    view_register_to_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServer();
      }
    });
    view = finder.findRequiredView(source, R.id.register_to_privacy, "method 'toPrivacy'");
    view_register_to_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.register_auth_code_et = null;
    // Each listener is removed before its field is nulled, because after nulling there is no
    // handle left to detach it.
    view_register_send_code_tv.setOnClickListener(null);
    view_register_send_code_tv = null;
    target.register_send_code_tv = null;
    target.register_feree_code_et = null;
    view_register_next.setOnClickListener(null);
    view_register_next = null;
    view_register_to_service.setOnClickListener(null);
    view_register_to_service = null;
    view_register_to_privacy.setOnClickListener(null);
    view_register_to_privacy = null;
    this.target = null;
  }
}
