/*
 * Binds the RecyclerView to SelectRedPackageActivity and attaches a debounced click on the cancel
 * view that calls cancalRed. unbind detaches that listener, nulls the fields and the target, and
 * throws if it runs twice.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds SelectRedPackageActivity's views, clicks and resources, made by SelectRedPackageActivity_ViewBinder.
 */
public class SelectRedPackageActivity_ViewBinding<T extends SelectRedPackageActivity> implements Unbinder {
  protected T target;
  /**
   * Held only so unbind can remove the cancel view's listener, which references target.
   */
  private View view_cancal_red_sbt;

  public SelectRedPackageActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.red_package_rv = finder.findRequiredViewAsType(source, R.id.red_package_rv, "field 'red_package_rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.cancal_red_sbt, "method 'cancalRed'");
    view_cancal_red_sbt = view;
    // Taps that arrive before the debounce resets are dropped, so a burst of taps reaches
    // cancalRed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancalRed();
      }
    });
    // This line is reached only after both lookups succeed.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.red_package_rv = null;
    view_cancal_red_sbt.setOnClickListener(null);
    view_cancal_red_sbt = null;
    this.target = null;
  }
}
