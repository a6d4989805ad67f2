/*
 * Binds ShowImageActivity's ViewPager and root view to its fields and passes the resources on to
 * BaseActivity_ViewBinder. unbind clears both fields and the target, and a second unbind throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds ShowImageActivity's views and resources, made by ShowImageActivity_ViewBinder.
 */
public class ShowImageActivity_ViewBinding<T extends ShowImageActivity> implements Unbinder {
  protected T target;

  public ShowImageActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.show_img_vp = finder.findRequiredViewAsType(source, R.id.show_img_vp, "field 'show_img_vp'", ViewPager.class);
    // root_view is bound as a plain View, so any view class under that id is accepted.
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled last, so the null check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.show_img_vp = null;
    target.root_view = null;
    this.target = null;
  }
}
