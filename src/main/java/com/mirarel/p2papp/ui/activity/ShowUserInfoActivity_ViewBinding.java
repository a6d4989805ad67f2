/*
 * Binds ShowUserInfoActivity's show_user_realname_tv and show_user_identity_tv to its fields, then
 * passes the resources to BaseActivity_ViewBinder. unbind nulls both fields and the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds ShowUserInfoActivity's views and resources, made by ShowUserInfoActivity_ViewBinder.
 */
public class ShowUserInfoActivity_ViewBinding<T extends ShowUserInfoActivity> implements Unbinder {
  protected T target;

  public ShowUserInfoActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // A missing id or a view that is not a TextView throws here, with the field named in the
    // message, before bindColors runs.
    target.show_user_realname_tv = finder.findRequiredViewAsType(source, R.id.show_user_realname_tv, "field 'show_user_realname_tv'", TextView.class);
    target.show_user_identity_tv = finder.findRequiredViewAsType(source, R.id.show_user_identity_tv, "field 'show_user_identity_tv'", TextView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws, since the first call nulled the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.show_user_realname_tv = null;
    target.show_user_identity_tv = null;
    this.target = null;
  }
}
