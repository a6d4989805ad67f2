/*
 * Fills a LoanDetailTopFragment's fields from the source by id (text views, an input field, a
 * SelectView, an image and layouts) and makes the select row call toSelectRedPackage on a tap.
 * Nothing is read from resources, so the constructor takes no Resources. unbind nulls every view
 * field, removes the one click listener through the kept reference and clears the target; a
 * further call throws.
 */
package com.mirarel.p2papp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.SelectView;

/**
 * Binds LoanDetailTopFragment's views and clicks, made by LoanDetailTopFragment_ViewBinder.
 */
public class LoanDetailTopFragment_ViewBinding<T extends LoanDetailTopFragment> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind can detach the listener; the fragment's own field for the same view is cleared
   * separately.
   */
  private View view_loan_detail_top_select_ll;

  public LoanDetailTopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    // touch is typed LinearLayout, so the layout's view with this id must be a LinearLayout or a
    // subclass of it.
    target.touch = finder.findRequiredViewAsType(source, R.id.touch, "field 'touch'", LinearLayout.class);
    target.loan_detail_top_rate_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_rate_tv, "field 'loan_detail_top_rate_tv'", TextView.class);
    target.loan_detail_top_term_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_term_tv, "field 'loan_detail_top_term_tv'", TextView.class);
    target.loan_detail_top_opentime_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_opentime_tv, "field 'loan_detail_top_opentime_tv'", TextView.class);
    target.loan_detail_top_interest_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_interest_tv, "field 'loan_detail_top_interest_tv'", TextView.class);
    target.loan_detail_top_repay_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_repay_tv, "field 'loan_detail_top_repay_tv'", TextView.class);
    // The view with this id must be the app's SelectView type, or the lookup throws.
    target.loan_detail_top_select_et = finder.findRequiredViewAsType(source, R.id.loan_detail_top_select_et, "field 'loan_detail_top_select_et'", EditText.class);
    target.loan_detail_top_select_sv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_select_sv, "field 'loan_detail_top_select_sv'", SelectView.class);
    target.loan_detail_top_surplus_amount_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_surplus_amount_tv, "field 'loan_detail_top_surplus_amount_tv'", TextView.class);
    target.loan_detail_top_title_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_title_tv, "field 'loan_detail_top_title_tv'", TextView.class);
    target.loan_detail_top_add_rate_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_add_rate_tv, "field 'loan_detail_top_add_rate_tv'", TextView.class);
    // The select row is both a field and a click source. It is found once as a View, checked as a
    // LinearLayout by castView and then given the listener; the description names both uses for
    // error messages.
    view = finder.findRequiredView(source, R.id.loan_detail_top_select_ll, "field 'loan_detail_top_select_ll' and method 'toSelectRedPackage'");
    target.loan_detail_top_select_ll = finder.castView(view, R.id.loan_detail_top_select_ll, "field 'loan_detail_top_select_ll'", LinearLayout.class);
    view_loan_detail_top_select_ll = view;
    // Debounced: a second tap that arrives before the first is handled is ignored, so a quick
    // double tap runs toSelectRedPackage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectRedPackage();
      }
    });
    // The views after the select row are bound the same way; the order of lookups only decides
    // which missing id is reported first.
    target.loan_detail_top_select_red = finder.findRequiredViewAsType(source, R.id.loan_detail_top_select_red, "field 'loan_detail_top_select_red'", TextView.class);
    target.loan_detail_top_earns_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_earns_tv, "field 'loan_detail_top_earns_tv'", TextView.class);
    target.loan_detail_top_earns_hint_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_earns_hint_tv, "field 'loan_detail_top_earns_hint_tv'", TextView.class);
    target.loan_detail_top_earns_iv = finder.findRequiredViewAsType(source, R.id.loan_detail_top_earns_iv, "field 'loan_detail_top_earns_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.root_view = null;
    target.touch = null;
    target.loan_detail_top_rate_tv = null;
    target.loan_detail_top_term_tv = null;
    target.loan_detail_top_opentime_tv = null;
    target.loan_detail_top_interest_tv = null;
    target.loan_detail_top_repay_tv = null;
    target.loan_detail_top_select_et = null;
    target.loan_detail_top_select_sv = null;
    target.loan_detail_top_surplus_amount_tv = null;
    target.loan_detail_top_title_tv = null;
    target.loan_detail_top_add_rate_tv = null;
    // Listener removal goes through the saved reference, which stays valid even though the
    // fragment's field is nulled just after.
    view_loan_detail_top_select_ll.setOnClickListener(null);
    view_loan_detail_top_select_ll = null;
    target.loan_detail_top_select_ll = null;
    target.loan_detail_top_select_red = null;
    target.loan_detail_top_earns_tv = null;
    target.loan_detail_top_earns_hint_tv = null;
    target.loan_detail_top_earns_iv = null;
    this.target = null;
  }
}
