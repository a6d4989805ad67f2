/*
 * Stores phone_tv on the target as phoneTextView and sends debounced taps on the success view to
 * goUpDataPage. unbind clears both and the target, and throws on a second call.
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
 * Binds FixRegisterPhonePreActivity's views, clicks and resources, made by FixRegisterPhonePreActivity_ViewBinder.
 */
public class FixRegisterPhonePreActivity_ViewBinding<T extends FixRegisterPhonePreActivity> implements Unbinder {
  protected T target;
  private View view_success;

  public FixRegisterPhonePreActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.phoneTextView = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTextView'", TextView.class);
    // Here the success id calls goUpDataPage, whereas FixPhoneSuccessWaitActivity binds the same
    // id to success; each binding follows its own target.
    view = finder.findRequiredView(source, R.id.success, "method 'goUpDataPage'");
    view_success = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUpDataPage();
      }
    });
    // Runs after the field and listener are bound.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneTextView = null;
    // The listener is detached before the reference is dropped, because it captures target.
    view_success.setOnClickListener(null);
    view_success = null;
    this.target = null;
  }
}
