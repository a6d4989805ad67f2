/*
 * Binds a LoanInvestRecordFragment's record list by id and reads a gray and an orange colour
 * against the theme; unbind clears only the list and the target, and only once.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds LoanInvestRecordFragment's views and resources, made by LoanInvestRecordFragment_ViewBinder.
 */
public class LoanInvestRecordFragment_ViewBinding<T extends LoanInvestRecordFragment> implements Unbinder {
  protected T target;

  public LoanInvestRecordFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.loan_invest_rv = finder.findRequiredViewAsType(source, R.id.loan_invest_rv, "field 'loan_invest_rv'", RecyclerView.class);
    target.text_gray = Utils.getColor(res, theme, R.color.text_gray);
    // text_orange is read from R.color.orange, so the field name and the resource name differ.
    target.text_orange = Utils.getColor(res, theme, R.color.orange);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The colour ints keep their values after unbind.
    target.loan_invest_rv = null;
    this.target = null;
  }
}
