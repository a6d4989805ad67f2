/*
 * Wires MineFragment's layout to its fields and its tap handling. The constructor finds each view
 * by id in source, stores the six TextViews the fragment reads into its fields, and routes taps on
 * twelve views to the fragment's openEntry. unbind must come after the constructor and only once.
 * It removes every listener and clears every stored reference, after which the instance cannot be
 * used again.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds MineFragment's views and clicks, made by MineFragment_ViewBinder.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled at the end of unbind, and
   * unbind relies on that null to detect a second call.
   */
  protected T target;
  /**
   * References to each clickable view, kept only so unbind can remove their listeners; the five
   * display-only TextViews have no such field.
   */
  private View view_mine_login_tv;
  private View view_mine_assets_ll;
  private View view_mine_deposit_tv;
  private View view_mine_invest_record_tv;
  private View view_mine_back_calendar_tv;
  private View view_mine_account_flow_tv;
  private View view_mine_red_package_ll;
  private View view_mine_assign_tv;
  private View view_mine_auto_invest_tv;
  private View view_mine_invite_tv;
  private View view_mine_address_tv;
  private View view_mine_user_info_tv;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here at bind time rather
   * than later. The quoted description strings are used only in that failure's message.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // mine_login_tv is both stored and clickable, so it is found once as a plain View, cast to
    // TextView for the field, and kept in view for the listener.
    view = finder.findRequiredView(source, R.id.mine_login_tv, "field 'mine_login_tv' and method 'openEntry'");
    target.mine_login_tv = finder.castView(view, R.id.mine_login_tv, "field 'mine_login_tv'", TextView.class);
    view_mine_login_tv = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doClick runs. target is final
    // so these anonymous classes can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one openEntry serves all twelve entries and tells them
        // apart by the view it receives.
        target.openEntry(p0);
      }
    });
    // These five only display data and get no listener, so findRequiredViewAsType finds and
    // type-checks each one in a single step.
    target.mine_mobile_tv = finder.findRequiredViewAsType(source, R.id.mine_mobile_tv, "field 'mine_mobile_tv'", TextView.class);
    target.mine_total_assets_tv = finder.findRequiredViewAsType(source, R.id.mine_total_assets_tv, "field 'mine_total_assets_tv'", TextView.class);
    target.mine_earnings_tv = finder.findRequiredViewAsType(source, R.id.mine_earnings_tv, "field 'mine_earnings_tv'", TextView.class);
    target.mine_usable_tv = finder.findRequiredViewAsType(source, R.id.mine_usable_tv, "field 'mine_usable_tv'", TextView.class);
    target.mine_red_package_tv = finder.findRequiredViewAsType(source, R.id.mine_red_package_tv, "field 'mine_red_package_tv'", TextView.class);
    // From here on each view is only a tap target: it is found, remembered for unbind and given
    // the same openEntry listener, with no fragment field.
    view = finder.findRequiredView(source, R.id.mine_assets_ll, "method 'openEntry'");
    view_mine_assets_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_deposit_tv, "method 'openEntry'");
    view_mine_deposit_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_invest_record_tv, "method 'openEntry'");
    view_mine_invest_record_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_back_calendar_tv, "method 'openEntry'");
    view_mine_back_calendar_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_account_flow_tv, "method 'openEntry'");
    view_mine_account_flow_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_red_package_ll, "method 'openEntry'");
    view_mine_red_package_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_assign_tv, "method 'openEntry'");
    view_mine_assign_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_auto_invest_tv, "method 'openEntry'");
    view_mine_auto_invest_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_invite_tv, "method 'openEntry'");
    view_mine_invite_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_address_tv, "method 'openEntry'");
    view_mine_address_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_user_info_tv, "method 'openEntry'");
    view_mine_user_info_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEntry(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulls this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // can no longer call into the fragment through the captured target.
    view_mine_login_tv.setOnClickListener(null);
    view_mine_login_tv = null;
    target.mine_login_tv = null;
    // Display-only fields have no listener to remove; nulling them is enough to release the views.
    target.mine_mobile_tv = null;
    target.mine_total_assets_tv = null;
    target.mine_earnings_tv = null;
    target.mine_usable_tv = null;
    target.mine_red_package_tv = null;
    view_mine_assets_ll.setOnClickListener(null);
    view_mine_assets_ll = null;
    view_mine_deposit_tv.setOnClickListener(null);
    view_mine_deposit_tv = null;
    view_mine_invest_record_tv.setOnClickListener(null);
    view_mine_invest_record_tv = null;
    view_mine_back_calendar_tv.setOnClickListener(null);
    view_mine_back_calendar_tv = null;
    view_mine_account_flow_tv.setOnClickListener(null);
    view_mine_account_flow_tv = null;
    view_mine_red_package_ll.setOnClickListener(null);
    view_mine_red_package_ll = null;
    view_mine_assign_tv.setOnClickListener(null);
    view_mine_assign_tv = null;
    view_mine_auto_invest_tv.setOnClickListener(null);
    view_mine_auto_invest_tv = null;
    view_mine_invite_tv.setOnClickListener(null);
    view_mine_invite_tv = null;
    view_mine_address_tv.setOnClickListener(null);
    view_mine_address_tv = null;
    view_mine_user_info_tv.setOnClickListener(null);
    view_mine_user_info_tv = null;
    // Nulling target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
