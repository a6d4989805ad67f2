/*
 * Binds SplashActivity's splash_img ImageView and passes the resources on to
 * BaseActivity_ViewBinder. unbind nulls that field and the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds SplashActivity's views and resources, made by SplashActivity_ViewBinder.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // Throws if splash_img is missing or is not an ImageView, so bindColors is not reached.
    target.splash_img = finder.findRequiredViewAsType(source, R.id.splash_img, "field 'splash_img'", ImageView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.splash_img = null;
    this.target = null;
  }
}
