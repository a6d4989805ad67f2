/*
 * Binds the invest record screen: a ViewPager of money lists, and two navigation tabs that are
 * both activity fields and click targets calling clickNavigationLeft and clickNavigationRight. The
 * gray and blue text colours are also resolved against the current theme. Unbind, allowed once,
 * detaches both listeners before nulling the fields.
 */
package com.mirarel.p2papp.ui.activity;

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
 * Binds InvestRecordActivity's views, clicks and resources, made by InvestRecordActivity_ViewBinder.
 */
public class InvestRecordActivity_ViewBinding<T extends InvestRecordActivity> implements Unbinder {
  protected T target;
  /**
   * Held apart from the activity fields so that unbind can still detach the listeners, whatever
   * the activity has done to its own fields.
   */
  private View view_money_navigation_left_rl;
  private View view_money_navigation_right_rl;

  public InvestRecordActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.money_list_vp = finder.findRequiredViewAsType(source, R.id.money_list_vp, "field 'money_list_vp'", ViewPager.class);
    // The view is found once and then cast, so the same object serves as the field and as the
    // click source. A view that is not a RelativeLayout makes castView throw.
    view = finder.findRequiredView(source, R.id.money_navigation_left_rl, "field 'money_navigation_left_rl' and method 'clickNavigationLeft'");
    target.money_navigation_left_rl = finder.castView(view, R.id.money_navigation_left_rl, "field 'money_navigation_left_rl'", RelativeLayout.class);
    view_money_navigation_left_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Colours resolve through res and theme once, at bind time; a later theme change does not
    // update these ints.
    target.gray = Utils.getColor(res, theme, R.color.text_gray);
    target.blue = Utils.getColor(res, theme, R.color.text_blue);
    // BaseActivity's colours bind last, after this screen's own.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.money_list_vp = null;
    view_money_navigation_left_rl.setOnClickListener(null);
    view_money_navigation_left_rl = null;
    target.money_navigation_left_rl = null;
    view_money_navigation_right_rl.setOnClickListener(null);
    view_money_navigation_right_rl = null;
    target.money_navigation_right_rl = null;
    this.target = null;
  }
}
