/*
 * Binds SetPasswordActivity's two password views, typed here as TextView, and a debounced click on
 * the next view that calls next(). unbind removes the listener, clears the fields and the target,
 * and throws on a second call.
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
 * Binds SetPasswordActivity's views, clicks and resources, made by SetPasswordActivity_ViewBinder.
 */
public class SetPasswordActivity_ViewBinding<T extends SetPasswordActivity> implements Unbinder {
  protected T target;
  private View view_set_password_next;

  public SetPasswordActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Because the type here is TextView, the lookup also accepts an EditText, which is a TextView
    // subclass.
    target.set_password_psd_et = finder.findRequiredViewAsType(source, R.id.set_password_psd_et, "field 'set_password_psd_et'", TextView.class);
    target.set_password_confirm_psd_et = finder.findRequiredViewAsType(source, R.id.set_password_confirm_psd_et, "field 'set_password_confirm_psd_et'", TextView.class);
    view = finder.findRequiredView(source, R.id.set_password_next, "method 'next'");
    view_set_password_next = view;
    // A burst of taps that arrives before the debounce resets reaches next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.set_password_psd_et = null;
    target.set_password_confirm_psd_et = null;
    // The listener is detached while its view field still holds the view, before that field is
    // nulled.
    view_set_password_next.setOnClickListener(null);
    view_set_password_next = null;
    this.target = null;
  }
}
