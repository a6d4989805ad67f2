/*
 * Binds the TabLayout and ViewPager to MyRedPackageActivity's fields and passes the resources on
 * to BaseActivity_ViewBinder. unbind clears both fields and the held target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds MyRedPackageActivity's views and resources, made by MyRedPackageActivity_ViewBinder.
 */
public class MyRedPackageActivity_ViewBinding<T extends MyRedPackageActivity> implements Unbinder {
  protected T target;

  public MyRedPackageActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // Each lookup throws if the id is absent or the view is not of the given class, and it does so
    // before bindColors runs.
    target.red_tab_layout = finder.findRequiredViewAsType(source, R.id.red_tab_layout, "field 'red_tab_layout'", TabLayout.class);
    target.red_vp = finder.findRequiredViewAsType(source, R.id.red_vp, "field 'red_vp'", ViewPager.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.red_tab_layout = null;
    target.red_vp = null;
    this.target = null;
  }
}
