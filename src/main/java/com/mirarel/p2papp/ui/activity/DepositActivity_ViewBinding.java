/*
 * Finds the tab layout, view pager and root view of the deposit screen by id and stores them on
 * the target, then runs the base bindColors step. unbind clears those three fields and the target,
 * and throws if called twice. There are no click bindings, so no view is kept privately.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds DepositActivity's views and resources, made by DepositActivity_ViewBinder.
 */
public class DepositActivity_ViewBinding<T extends DepositActivity> implements Unbinder {
  protected T target;

  public DepositActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // The id and field are spelled despoit, and they must match the layout and the activity
    // exactly as written.
    target.despoit_tab_layout = finder.findRequiredViewAsType(source, R.id.despoit_tab_layout, "field 'despoit_tab_layout'", TabLayout.class);
    target.despoit_vp = finder.findRequiredViewAsType(source, R.id.despoit_vp, "field 'despoit_vp'", ViewPager.class);
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.despoit_tab_layout = null;
    target.despoit_vp = null;
    target.root_view = null;
    this.target = null;
  }
}
