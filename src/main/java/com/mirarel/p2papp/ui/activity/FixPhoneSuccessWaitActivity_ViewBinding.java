/*
 * Stores textView on the target and sends debounced taps on the success view to target.success().
 * unbind reverses both, clears target, and throws on a repeat call.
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
 * Binds FixPhoneSuccessWaitActivity's views, clicks and resources, made by FixPhoneSuccessWaitActivity_ViewBinder.
 */
public class FixPhoneSuccessWaitActivity_ViewBinding<T extends FixPhoneSuccessWaitActivity> implements Unbinder {
  protected T target;
  private View view_success;

  public FixPhoneSuccessWaitActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The success view is kept only in view_success, for unbind.
    view = finder.findRequiredView(source, R.id.success, "method 'success'");
    view_success = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.success();
      }
    });
    // Runs after both bindings, with the res and theme given to the constructor.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textView = null;
    // Detaching first stops the view from holding the listener that captures target.
    view_success.setOnClickListener(null);
    view_success = null;
    this.target = null;
  }
}
