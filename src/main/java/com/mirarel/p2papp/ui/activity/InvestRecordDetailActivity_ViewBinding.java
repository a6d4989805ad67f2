/*
 * Binds the invest record detail screen. Seven text views (title, repay type, status, rate,
 * invest, invest time and repay time) and a RecyclerView of repayment records become activity
 * fields. Two click-only views call toLoanDetail and clickContract. Every lookup is required, so a
 * layout missing any of these ids throws during construction and leaves the activity half bound.
 * Unbind reverses all of it, once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds InvestRecordDetailActivity's views, clicks and resources, made by InvestRecordDetailActivity_ViewBinder.
 */
public class InvestRecordDetailActivity_ViewBinding<T extends InvestRecordDetailActivity> implements Unbinder {
  protected T target;
  private View view_record_detail_to_loan_detail_tv;
  /**
   * The two click views have no activity fields, so these are the only references unbind can use
   * to detach them.
   */
  private View view_record_detail_consult_tv;

  public InvestRecordDetailActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.record_detail_title_tv = finder.findRequiredViewAsType(source, R.id.record_detail_title_tv, "field 'record_detail_title_tv'", TextView.class);
    target.record_detail_repay_type_tv = finder.findRequiredViewAsType(source, R.id.record_detail_repay_type_tv, "field 'record_detail_repay_type_tv'", TextView.class);
    target.record_detail_status_tv = finder.findRequiredViewAsType(source, R.id.record_detail_status_tv, "field 'record_detail_status_tv'", TextView.class);
    target.record_detail_rate_tv = finder.findRequiredViewAsType(source, R.id.record_detail_rate_tv, "field 'record_detail_rate_tv'", TextView.class);
    target.record_detail_invest_tv = finder.findRequiredViewAsType(source, R.id.record_detail_invest_tv, "field 'record_detail_invest_tv'", TextView.class);
    target.record_detail_invest_time_tv = finder.findRequiredViewAsType(source, R.id.record_detail_invest_time_tv, "field 'record_detail_invest_time_tv'", TextView.class);
    target.record_detail_repay_time_tv = finder.findRequiredViewAsType(source, R.id.record_detail_repay_time_tv, "field 'record_detail_repay_time_tv'", TextView.class);
    target.invest_record_repay_record_rv = finder.findRequiredViewAsType(source, R.id.invest_record_repay_record_rv, "field 'invest_record_repay_record_rv'", RecyclerView.class);
    // The string passed here names only the method, because this view is bound for its click
    // alone.
    view = finder.findRequiredView(source, R.id.record_detail_to_loan_detail_tv, "method 'toLoanDetail'");
    view_record_detail_to_loan_detail_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoanDetail();
      }
    });
    // This view is bound after the record list, so if its id is missing, the earlier fields are
    // already set on the activity when the constructor throws.
    view = finder.findRequiredView(source, R.id.record_detail_consult_tv, "method 'clickContract'");
    view_record_detail_consult_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContract();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.record_detail_title_tv = null;
    target.record_detail_repay_type_tv = null;
    target.record_detail_status_tv = null;
    target.record_detail_rate_tv = null;
    target.record_detail_invest_tv = null;
    target.record_detail_invest_time_tv = null;
    target.record_detail_repay_time_tv = null;
    target.invest_record_repay_record_rv = null;
    // Order matters here: once the reference is nulled, the listener could no longer be reached to
    // clear it.
    view_record_detail_to_loan_detail_tv.setOnClickListener(null);
    view_record_detail_to_loan_detail_tv = null;
    view_record_detail_consult_tv.setOnClickListener(null);
    view_record_detail_consult_tv = null;
    this.target = null;
  }
}
