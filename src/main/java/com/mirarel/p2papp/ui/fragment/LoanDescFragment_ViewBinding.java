/*
 * Binds a LoanDescFragment's views from the source by id: mostly text views, plus one image grid
 * and two plain views, with no clicks or resources. unbind nulls each of them and then the target,
 * so a second call finds target null and throws.
 */
package com.mirarel.p2papp.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds LoanDescFragment's views, made by LoanDescFragment_ViewBinder.
 */
public class LoanDescFragment_ViewBinding<T extends LoanDescFragment> implements Unbinder {
  protected T target;

  public LoanDescFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The target is stored before any lookup; if a lookup fails, the exception leaves the fragment
    // partly filled and no binding is returned.
    this.target = target;
    target.loan_desc_amount_tv = finder.findRequiredViewAsType(source, R.id.loan_desc_amount_tv, "field 'loan_desc_amount_tv'", TextView.class);
    target.loan_desc_company_tv = finder.findRequiredViewAsType(source, R.id.loan_desc_company_tv, "field 'loan_desc_company_tv'", TextView.class);
    target.loan_desc_loan_detail_tv = finder.findRequiredViewAsType(source, R.id.loan_desc_loan_detail_tv, "field 'loan_desc_loan_detail_tv'", TextView.class);
    target.loan_desc_real_name_tv = finder.findRequiredViewAsType(source, R.id.loan_desc_real_name_tv, "field 'loan_desc_real_name_tv'", TextView.class);
    // Bound as GridView, so the layout's view with this id must be one.
    target.loan_desc_imgs = finder.findRequiredViewAsType(source, R.id.loan_desc_imgs, "field 'loan_desc_imgs'", GridView.class);
    target.tv_requirement = finder.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tv_requirement'", TextView.class);
    target.tv_money_desc = finder.findRequiredViewAsType(source, R.id.tv_money_desc, "field 'tv_money_desc'", TextView.class);
    target.tv_time_end = finder.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    // root_view and yibaoquan are plain Views, so any view type in the layout fits.
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    target.yibaoquan = finder.findRequiredViewAsType(source, R.id.yibaoquan, "field 'yibaoquan'", View.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.loan_desc_amount_tv = null;
    target.loan_desc_company_tv = null;
    target.loan_desc_loan_detail_tv = null;
    target.loan_desc_real_name_tv = null;
    target.loan_desc_imgs = null;
    target.tv_requirement = null;
    target.tv_money_desc = null;
    target.tv_time_end = null;
    target.root_view = null;
    target.yibaoquan = null;
    // Nulling target last marks the binding as cleared.
    this.target = null;
  }
}
