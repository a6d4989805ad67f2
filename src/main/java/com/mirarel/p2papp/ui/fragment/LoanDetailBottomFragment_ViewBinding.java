/*
 * Binds a LoanDetailBottomFragment. The tab strip and the pager are looked up by id, three tab
 * views are wired to desc, record and back, and two colours and six drawables are resolved against
 * the theme. unbind detaches the three tab listeners through the kept view references, nulls the
 * views and runs only once.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds LoanDetailBottomFragment's views, clicks and resources, made by LoanDetailBottomFragment_ViewBinder.
 */
public class LoanDetailBottomFragment_ViewBinding<T extends LoanDetailBottomFragment> implements Unbinder {
  protected T target;
  /**
   * The three tab views have no field in the fragment, so these are the only handles unbind has
   * for removing their listeners.
   */
  private View view_loan_detail_bottom_tab_desc_tv;
  private View view_loan_detail_bottom_tab_record_tv;
  private View view_loan_detail_bottom_tab_back_tv;

  public LoanDetailBottomFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.loan_detail_bottom_navigation_ll = finder.findRequiredViewAsType(source, R.id.loan_detail_bottom_navigation_ll, "field 'loan_detail_bottom_navigation_ll'", LinearLayout.class);
    target.loan_detail_bottom_vp = finder.findRequiredViewAsType(source, R.id.loan_detail_bottom_vp, "field 'loan_detail_bottom_vp'", ViewPager.class);
    // Found only as a click source; if the id is missing, the quoted text names the method in the
    // error.
    view = finder.findRequiredView(source, R.id.loan_detail_bottom_tab_desc_tv, "method 'desc'");
    view_loan_detail_bottom_tab_desc_tv = view;
    // A quick repeat tap is dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desc();
      }
    });
    view = finder.findRequiredView(source, R.id.loan_detail_bottom_tab_record_tv, "method 'record'");
    view_loan_detail_bottom_tab_record_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.record();
      }
    });
    view = finder.findRequiredView(source, R.id.loan_detail_bottom_tab_back_tv, "method 'back'");
    view_loan_detail_bottom_tab_back_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Colours and drawables are resolved once against the theme passed in; unbind nulls only
    // views, so these stay set on the fragment.
    target.blue = Utils.getColor(res, theme, R.color.text_blue);
    target.white = Utils.getColor(res, theme, R.color.text_white);
    target.shape_loan_desc_rect_left_select = Utils.getDrawable(res, theme, R.drawable.shape_loan_desc_rect_left_select);
    target.shape_loan_desc_rect_left_unselect = Utils.getDrawable(res, theme, R.drawable.shape_loan_desc_rect_left_unselect);
    target.shape_loan_invest_record_select = Utils.getDrawable(res, theme, R.drawable.shape_loan_invest_record_select);
    target.shape_loan_invest_record_unselect = Utils.getDrawable(res, theme, R.drawable.shape_loan_invest_record_unselect);
    target.shape_loan_desc_back_select = Utils.getDrawable(res, theme, R.drawable.shape_loan_desc_back_select);
    target.shape_loan_desc_back_unselect = Utils.getDrawable(res, theme, R.drawable.shape_loan_desc_back_unselect);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.loan_detail_bottom_navigation_ll = null;
    target.loan_detail_bottom_vp = null;
    // Each tab listener is removed before its reference is dropped; otherwise the view would still
    // reach the fragment.
    view_loan_detail_bottom_tab_desc_tv.setOnClickListener(null);
    view_loan_detail_bottom_tab_desc_tv = null;
    view_loan_detail_bottom_tab_record_tv.setOnClickListener(null);
    view_loan_detail_bottom_tab_record_tv = null;
    view_loan_detail_bottom_tab_back_tv.setOnClickListener(null);
    view_loan_detail_bottom_tab_back_tv = null;
    // Nulling target marks the binding as cleared, so a repeat unbind throws.
    this.target = null;
  }
}
