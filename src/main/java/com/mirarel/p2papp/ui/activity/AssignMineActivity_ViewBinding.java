/*
 * Binds AssignMineActivity's tab layout, view pager and title bar by id, with no click handlers,
 * then delegates base colors. unbind nulls the three fields and then the target, and throws
 * IllegalStateException if called again.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.TitleBar;

/**
 * Binds AssignMineActivity's views and resources, made by AssignMineActivity_ViewBinder.
 */
public class AssignMineActivity_ViewBinding<T extends AssignMineActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view is not of the given
   * class, so a layout lacking one of the three fails here.
   */
  public AssignMineActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.assign_record_tab_layout = finder.findRequiredViewAsType(source, R.id.assign_record_tab_layout, "field 'assign_record_tab_layout'", TabLayout.class);
    target.assign_record_vp = finder.findRequiredViewAsType(source, R.id.assign_record_vp, "field 'assign_record_vp'", ViewPager.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.assign_record_tab_layout = null;
    target.assign_record_vp = null;
    target.titlebar = null;
    this.target = null;
  }
}
