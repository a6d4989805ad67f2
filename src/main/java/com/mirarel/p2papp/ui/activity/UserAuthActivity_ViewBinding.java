/*
 * Wires UserAuthActivity's identity form. It binds three EditText fields for mobile, real name and
 * identity. Two ImageView clear buttons call clearRealName and clearIdentity, and a next button
 * calls next. The views that take clicks are also held privately, so unbind can remove their
 * debounced listeners before dropping the references. The constructor must run after the layout is
 * set, and unbind can run only once.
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
 * Binds UserAuthActivity's views, clicks and resources, made by UserAuthActivity_ViewBinder.
 */
public class UserAuthActivity_ViewBinding<T extends UserAuthActivity> implements Unbinder {
  protected T target;
  /**
   * These are private copies of the clickable views. The target's image fields are cleared
   * separately, and the next button has no target field.
   */
  private View view_user_auth_realname_iv;
  private View view_user_auth_identity_iv;
  private View view_user_auth_next;

  public UserAuthActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // The text fields get no listeners, so unbind only sets them to null.
    target.user_auth_mobile_et = finder.findRequiredViewAsType(source, R.id.user_auth_mobile_et, "field 'user_auth_mobile_et'", EditText.class);
    target.user_auth_realname_et = finder.findRequiredViewAsType(source, R.id.user_auth_realname_et, "field 'user_auth_realname_et'", EditText.class);
    target.user_auth_identity_et = finder.findRequiredViewAsType(source, R.id.user_auth_identity_et, "field 'user_auth_identity_et'", EditText.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = finder.findRequiredView(source, R.id.user_auth_realname_iv, "field 'user_auth_realname_iv' and method 'clearRealName'");
    target.user_auth_realname_iv = finder.castView(view, R.id.user_auth_realname_iv, "field 'user_auth_realname_iv'", ImageView.class);
    view_user_auth_realname_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearRealName();
      }
    });
    view = finder.findRequiredView(source, R.id.user_auth_identity_iv, "field 'user_auth_identity_iv' and method 'clearIdentity'");
    target.user_auth_identity_iv = finder.castView(view, R.id.user_auth_identity_iv, "field 'user_auth_identity_iv'", ImageView.class);
    view_user_auth_identity_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearIdentity();
      }
    });
    view = finder.findRequiredView(source, R.id.user_auth_next, "method 'next'");
    view_user_auth_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the clear buttons, so a second tap that comes right after the first does
        // not call next again.
        target.next();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.user_auth_mobile_et = null;
    target.user_auth_realname_et = null;
    target.user_auth_identity_et = null;
    // Each listener is removed before its reference is dropped, so afterwards the views hold no
    // link to the target.
    view_user_auth_realname_iv.setOnClickListener(null);
    view_user_auth_realname_iv = null;
    target.user_auth_realname_iv = null;
    view_user_auth_identity_iv.setOnClickListener(null);
    view_user_auth_identity_iv = null;
    target.user_auth_identity_iv = null;
    view_user_auth_next.setOnClickListener(null);
    view_user_auth_next = null;
    this.target = null;
  }
}
