/*
 * Binds the deposit-success screen. hint goes onto the target, and debounced taps on the next view
 * call target.next(). That view is held in view_next only so unbind can detach its listener.
 * unbind clears it and hint, then nulls target, and a second call throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds DepositSuccessActivity's views, clicks and resources, made by DepositSuccessActivity_ViewBinder.
 */
public class DepositSuccessActivity_ViewBinding<T extends DepositSuccessActivity> implements Unbinder {
  protected T target;
  private View view_next;

  public DepositSuccessActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.hint = finder.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // The next view is never stored on the target, only in view_next.
    view = finder.findRequiredView(source, R.id.next, "method 'next'");
    view_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The base bindColors step runs after hint and the listener are in place.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.hint = null;
    view_next.setOnClickListener(null);
    view_next = null;
    this.target = null;
  }
}
