/*
 * Binds RankActivity's tab layout, pager and four summary TextViews to its fields, then passes the
 * resources to BaseActivity_ViewBinder. unbind nulls the six fields and the target, and it throws
 * if it has already run. No click listeners are attached, so nothing else needs detaching.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds RankActivity's views and resources, made by RankActivity_ViewBinder.
 */
public class RankActivity_ViewBinding<T extends RankActivity> implements Unbinder {
  protected T target;

  public RankActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // The lookups run in this order and stop at the first missing or wrongly typed view; fields
    // assigned before that point remain set on target.
    target.rank_tab_layout = finder.findRequiredViewAsType(source, R.id.rank_tab_layout, "field 'rank_tab_layout'", TabLayout.class);
    target.rank_vp = finder.findRequiredViewAsType(source, R.id.rank_vp, "field 'rank_vp'", ViewPager.class);
    target.rank_amout_tv = finder.findRequiredViewAsType(source, R.id.rank_amout_tv, "field 'rank_amout_tv'", TextView.class);
    target.rank_earns_tv = finder.findRequiredViewAsType(source, R.id.rank_earns_tv, "field 'rank_earns_tv'", TextView.class);
    target.rank_user_tv = finder.findRequiredViewAsType(source, R.id.rank_user_tv, "field 'rank_user_tv'", TextView.class);
    target.rank_days_tv = finder.findRequiredViewAsType(source, R.id.rank_days_tv, "field 'rank_days_tv'", TextView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so the next call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rank_tab_layout = null;
    target.rank_vp = null;
    target.rank_amout_tv = null;
    target.rank_earns_tv = null;
    target.rank_user_tv = null;
    target.rank_days_tv = null;
    this.target = null;
  }
}
