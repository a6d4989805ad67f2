/*
 * Connects a HomeFragment to its layout. The constructor fills the banner, four figure text views
 * and the loan list from the source by id, and makes a tap on the figures block call openRank.
 * unbind nulls those fields, detaches the tap listener and can run only once.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.shufffingbanner.ShufBanner;

/**
 * Binds HomeFragment's views and clicks, made by HomeFragment_ViewBinder.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;
  /**
   * The figures block has no field in the fragment, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View view_home_figures_ll;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.home_banner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ShufBanner.class);
    target.home_amount_count_tv = finder.findRequiredViewAsType(source, R.id.home_amount_count_tv, "field 'home_amount_count_tv'", TextView.class);
    target.home_earnings_count_tv = finder.findRequiredViewAsType(source, R.id.home_earnings_count_tv, "field 'home_earnings_count_tv'", TextView.class);
    target.home_user_count_tv = finder.findRequiredViewAsType(source, R.id.home_user_count_tv, "field 'home_user_count_tv'", TextView.class);
    target.home_operating_days_tv = finder.findRequiredViewAsType(source, R.id.home_operating_days_tv, "field 'home_operating_days_tv'", TextView.class);
    target.home_loan_rv = finder.findRequiredViewAsType(source, R.id.home_loan_rv, "field 'home_loan_rv'", RecyclerView.class);
    // Looked up only for its click; if the id is missing, the lookup fails here and the quoted
    // description appears in the error.
    view = finder.findRequiredView(source, R.id.home_figures_ll, "method 'openRank'");
    view_home_figures_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRank();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.home_banner = null;
    target.home_amount_count_tv = null;
    target.home_earnings_count_tv = null;
    target.home_user_count_tv = null;
    target.home_operating_days_tv = null;
    target.home_loan_rv = null;
    // Detaching the listener keeps the view from holding the binding, and so the fragment, alive.
    view_home_figures_ll.setOnClickListener(null);
    view_home_figures_ll = null;
    this.target = null;
  }
}
