/*
 * Hooks the gesture splash screen's two choices to the activity: the to-set view calls
 * toSetGesture and the not-set view calls notSetGesture. No view lands in an activity field. The
 * two views are held here only so unbind can detach their listeners, and unbind throws if called a
 * second time.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds GestureSplashActivity's views, clicks and resources, made by GestureSplashActivity_ViewBinder.
 */
public class GestureSplashActivity_ViewBinding<T extends GestureSplashActivity> implements Unbinder {
  protected T target;
  private View view_to_set;
  private View view_not_set;

  public GestureSplashActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.to_set, "method 'toSetGesture'");
    view_to_set = view;
    // A debounced listener drops taps that arrive before the main thread runs the library's posted
    // re-enable, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetGesture();
      }
    });
    view = finder.findRequiredView(source, R.id.not_set, "method 'notSetGesture'");
    view_not_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notSetGesture();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view_to_set.setOnClickListener(null);
    view_to_set = null;
    view_not_set.setOnClickListener(null);
    view_not_set = null;
    this.target = null;
  }
}
