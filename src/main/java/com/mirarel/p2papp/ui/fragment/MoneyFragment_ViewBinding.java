/*
 * Binds MoneyFragment's two navigation tabs, its ViewPager and two resolved colors. Both tabs are
 * stored as RelativeLayouts, and taps on them go to clickNavigationLeft or clickNavigationRight.
 * unbind undoes this once.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds MoneyFragment's views, clicks and resources, made by MoneyFragment_ViewBinder.
 */
public class MoneyFragment_ViewBinding<T extends MoneyFragment> implements Unbinder {
  protected T target;
  private View view_money_navigation_left_rl;
  private View view_money_navigation_right_rl;

  public MoneyFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.money_navigation_left_rl, "field 'money_navigation_left_rl' and method 'clickNavigationLeft'");
    target.money_navigation_left_rl = finder.castView(view, R.id.money_navigation_left_rl, "field 'money_navigation_left_rl'", RelativeLayout.class);
    view_money_navigation_left_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These handlers take no argument, so each tab needs its own listener and handler.
        target.clickNavigationLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.money_navigation_right_rl, "field 'money_navigation_right_rl' and method 'clickNavigationRight'");
    target.money_navigation_right_rl = finder.castView(view, R.id.money_navigation_right_rl, "field 'money_navigation_right_rl'", RelativeLayout.class);
    view_money_navigation_right_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNavigationRight();
      }
    });
    target.money_list_vp = finder.findRequiredViewAsType(source, R.id.money_list_vp, "field 'money_list_vp'", ViewPager.class);
    // Colors are resolved once through res and theme at bind time. They are plain values rather
    // than view references, so unbind leaves blue and gray as they are.
    target.blue = Utils.getColor(res, theme, R.color.text_blue);
    target.gray = Utils.getColor(res, theme, R.color.text_gray);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners are removed first, so the tabs stop calling into the fragment before its fields
    // are cleared.
    view_money_navigation_left_rl.setOnClickListener(null);
    view_money_navigation_left_rl = null;
    target.money_navigation_left_rl = null;
    view_money_navigation_right_rl.setOnClickListener(null);
    view_money_navigation_right_rl = null;
    target.money_navigation_right_rl = null;
    target.money_list_vp = null;
    this.target = null;
  }
}
