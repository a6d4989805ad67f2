/*
 * Wires the confirm-loan screen to one target activity. The constructor finds each required view
 * by id in source and stores the text views and ll_red on the target. It routes debounced clicks
 * on six views to selectRed, sureInvest, payMoney and openXY1 to openXY3. Clicked views are also
 * kept in private fields so that unbind can detach their listeners. unbind must follow the
 * constructor exactly once: it nulls every field it set and then the target, and a second call
 * throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds ConfirmLoanActivity's views, clicks and resources, made by ConfirmLoanActivity_ViewBinder.
 */
public class ConfirmLoanActivity_ViewBinding<T extends ConfirmLoanActivity> implements Unbinder {
  /**
   * Null after unbind, and this also serves as the already-unbound flag that unbind checks first.
   */
  protected T target;
  /**
   * Each view_ field holds a clicked view only so unbind can remove its listener. btn_sure_join,
   * tv_pay and the three link views have no target field of their own.
   */
  private View view_ll_red;
  private View view_btn_sure_join;
  private View view_tv_pay;
  private View view_contract_text;
  private View view_risk_tip_text;
  private View view_fire_sign_table1;

  /**
   * A missing id or a wrong view type makes the Finder calls throw, and the quoted description
   * names the field or method in the message. The layout must therefore contain every id used
   * here.
   */
  public ConfirmLoanActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.tv_red = finder.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
    // ll_red is both a field and a click source: it is found once as a plain View for the
    // listener, then castView stores it on the target.
    view = finder.findRequiredView(source, R.id.ll_red, "field 'll_red' and method 'selectRed'");
    target.ll_red = finder.castView(view, R.id.ll_red, "field 'll_red'", View.class);
    view_ll_red = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread runs its
    // next posted task, so a double tap calls selectRed once. The same holds for every listener
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRed();
      }
    });
    target.tv_user_account = finder.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tv_user_account'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_red_number = finder.findRequiredViewAsType(source, R.id.tv_red_number, "field 'tv_red_number'", TextView.class);
    target.tv_expected_revenue = finder.findRequiredViewAsType(source, R.id.tv_expected_revenue, "field 'tv_expected_revenue'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_sure_join, "method 'sureInvest'");
    view_btn_sure_join = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureInvest();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'payMoney'");
    view_tv_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.contract_text, "method 'openXY1'");
    view_contract_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXY1();
      }
    });
    view = finder.findRequiredView(source, R.id.risk_tip_text, "method 'openXY2'");
    view_risk_tip_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXY2();
      }
    });
    view = finder.findRequiredView(source, R.id.fire_sign_table1, "method 'openXY3'");
    view_fire_sign_table1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXY3();
      }
    });
    // Runs last, after every view is bound, with the res and theme passed in.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws here instead of failing later on a view_ field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_red = null;
    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures target and the view would otherwise keep the activity reachable.
    view_ll_red.setOnClickListener(null);
    view_ll_red = null;
    target.ll_red = null;
    target.tv_user_account = null;
    target.tv_number = null;
    target.tv_red_number = null;
    target.tv_expected_revenue = null;
    view_btn_sure_join.setOnClickListener(null);
    view_btn_sure_join = null;
    view_tv_pay.setOnClickListener(null);
    view_tv_pay = null;
    view_contract_text.setOnClickListener(null);
    view_contract_text = null;
    view_risk_tip_text.setOnClickListener(null);
    view_risk_tip_text = null;
    view_fire_sign_table1.setOnClickListener(null);
    view_fire_sign_table1 = null;
    // Cleared last; any later unbind throws.
    this.target = null;
  }
}
