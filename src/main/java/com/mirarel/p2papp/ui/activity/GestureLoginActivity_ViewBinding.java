/*
 * Wires the gesture login screen. The pattern view goes into the activity's field, and the
 * change-account view is found only to carry a click that calls toLogin. Unbind must follow the
 * constructor exactly once; it detaches that listener and drops every reference.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.gesture.LockPatterView;

/**
 * Binds GestureLoginActivity's views, clicks and resources, made by GestureLoginActivity_ViewBinder.
 */
public class GestureLoginActivity_ViewBinding<T extends GestureLoginActivity> implements Unbinder {
  protected T target;
  /**
   * Kept only so unbind can reach the click view, which has no field on the activity.
   */
  private View view_change_account;

  public GestureLoginActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.mLockPatterView = finder.findRequiredViewAsType(source, R.id.lock, "field 'mLockPatterView'", LockPatterView.class);
    view = finder.findRequiredView(source, R.id.change_account, "method 'toLogin'");
    view_change_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLockPatterView = null;
    // Clearing the listener releases the anonymous class, which holds target, from the view.
    view_change_account.setOnClickListener(null);
    view_change_account = null;
    this.target = null;
  }
}
