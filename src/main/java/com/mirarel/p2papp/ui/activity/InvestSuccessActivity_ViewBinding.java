/*
 * Attaches one debounced click to the invest success screen's config button that calls the
 * activity's config method; no view is stored on the activity. Unbind clears that listener and may
 * run only once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds InvestSuccessActivity's views, clicks and resources, made by InvestSuccessActivity_ViewBinder.
 */
public class InvestSuccessActivity_ViewBinding<T extends InvestSuccessActivity> implements Unbinder {
  protected T target;
  private View view_config_button;

  public InvestSuccessActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // A missing config_button id throws here, naming method 'config' in the message.
    view = finder.findRequiredView(source, R.id.config_button, "method 'config'");
    view_config_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.config();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching matters because the listener captures target and would keep the finished activity
    // reachable through the view.
    view_config_button.setOnClickListener(null);
    view_config_button = null;
    this.target = null;
  }
}
