/*
 * Wires the transfer detail screen's layout to AssignDetailActivity. The constructor looks up
 * every required view by id and stores it in the activity's fields. It attaches debounced click
 * listeners that forward to buy, toLoan and toRecord, then resolves the orange color and hands off
 * to BaseActivity_ViewBinder. The three clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind must run at most once, after the constructor; it nulls every
 * view field and then the target, and a second call throws IllegalStateException.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.SelectView;

/**
 * Binds AssignDetailActivity's views, clicks and resources, made by AssignDetailActivity_ViewBinder.
 */
public class AssignDetailActivity_ViewBinding<T extends AssignDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It is nulled last in unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;
  /**
   * Same object as target.transfer_detail_buy_btn, kept here so unbind can reach the view
   * independently of the activity's field.
   */
  private View view_transfer_detail_buy_btn;
  /**
   * The loan and record rows have no activity field, so these references are the only way unbind
   * can remove their listeners.
   */
  private View view_transfer_detail_loan_ll;
  private View view_transfer_detail_record_ll;

  /**
   * finder and source abstract where views come from. A missing id or a view of the wrong type
   * makes Butter Knife throw IllegalStateException, naming the field or method from the quoted
   * description string. Binding then stops partway.
   */
  public AssignDetailActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    // Looked up once with findRequiredView and then castView, because the same view serves both as
    // a typed field and as the click source for buy.
    view = finder.findRequiredView(source, R.id.transfer_detail_buy_btn, "field 'transfer_detail_buy_btn' and method 'buy'");
    target.transfer_detail_buy_btn = finder.castView(view, R.id.transfer_detail_buy_btn, "field 'transfer_detail_buy_btn'", Button.class);
    view_transfer_detail_buy_btn = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after a
    // previous click, so a quick double tap calls buy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view holds
        // the activity until unbind clears the listener.
        target.buy();
      }
    });
    target.transfer_detail_top_rate_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_rate_tv, "field 'transfer_detail_top_rate_tv'", TextView.class);
    target.transfer_detail_top_term_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_term_tv, "field 'transfer_detail_top_term_tv'", TextView.class);
    target.transfer_detail_top_earns_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_earns_tv, "field 'transfer_detail_top_earns_tv'", TextView.class);
    target.transfer_detail_top_earns_hint_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_earns_hint_tv, "field 'transfer_detail_top_earns_hint_tv'", TextView.class);
    target.transfer_detail_top_transfer_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_transfer_tv, "field 'transfer_detail_top_transfer_tv'", TextView.class);
    target.transfer_detail_top_earns_iv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_earns_iv, "field 'transfer_detail_top_earns_iv'", ImageView.class);
    target.transfer_detail_top_select_ll = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_select_ll, "field 'transfer_detail_top_select_ll'", LinearLayout.class);
    target.transfer_detail_top_select_et = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_select_et, "field 'transfer_detail_top_select_et'", EditText.class);
    target.transfer_detail_top_select_sv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_select_sv, "field 'transfer_detail_top_select_sv'", SelectView.class);
    target.transfer_detail_top_borrow_amount_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_borrow_amount_tv, "field 'transfer_detail_top_borrow_amount_tv'", TextView.class);
    target.transfer_detail_top_surplus_amount_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_surplus_amount_tv, "field 'transfer_detail_top_surplus_amount_tv'", TextView.class);
    target.transfer_detail_top_endtime_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_endtime_tv, "field 'transfer_detail_top_endtime_tv'", TextView.class);
    target.transfer_detail_top_periods_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_periods_tv, "field 'transfer_detail_top_periods_tv'", TextView.class);
    target.transfer_detail_top_repay_tv = finder.findRequiredViewAsType(source, R.id.transfer_detail_top_repay_tv, "field 'transfer_detail_top_repay_tv'", TextView.class);
    // Bound only for its click, with no activity field.
    view = finder.findRequiredView(source, R.id.transfer_detail_loan_ll, "method 'toLoan'");
    view_transfer_detail_loan_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoan();
      }
    });
    view = finder.findRequiredView(source, R.id.transfer_detail_record_ll, "method 'toRecord'");
    view_transfer_detail_record_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    // The color int is resolved with the given theme. unbind does not reset it, since only
    // references are nulled.
    target.orange = Utils.getColor(res, theme, R.color.orange);
    // Called after the screen's own bindings, with the same resources and theme.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.root_view = null;
    // Removing the listener drops the view's reference to the captured activity, so a view that
    // outlives the activity does not keep it alive.
    view_transfer_detail_buy_btn.setOnClickListener(null);
    view_transfer_detail_buy_btn = null;
    target.transfer_detail_buy_btn = null;
    target.transfer_detail_top_rate_tv = null;
    target.transfer_detail_top_term_tv = null;
    target.transfer_detail_top_earns_tv = null;
    target.transfer_detail_top_earns_hint_tv = null;
    target.transfer_detail_top_transfer_tv = null;
    target.transfer_detail_top_earns_iv = null;
    target.transfer_detail_top_select_ll = null;
    target.transfer_detail_top_select_et = null;
    target.transfer_detail_top_select_sv = null;
    target.transfer_detail_top_borrow_amount_tv = null;
    target.transfer_detail_top_surplus_amount_tv = null;
    target.transfer_detail_top_endtime_tv = null;
    target.transfer_detail_top_periods_tv = null;
    target.transfer_detail_top_repay_tv = null;
    view_transfer_detail_loan_ll.setOnClickListener(null);
    view_transfer_detail_loan_ll = null;
    view_transfer_detail_record_ll.setOnClickListener(null);
    view_transfer_detail_record_ll = null;
    // Nulled last so the guard above rejects any later call.
    this.target = null;
  }
}
