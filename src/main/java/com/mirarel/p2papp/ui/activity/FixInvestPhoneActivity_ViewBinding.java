/*
 * Routes debounced taps on three views to goFixInvestPhoneWebview, goFixInvestPhone and
 * findPassword on the target; no view is stored on the target. Each clicked view is held in a
 * private field so unbind can detach its listener before dropping it, then target is nulled. A
 * second unbind throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds FixInvestPhoneActivity's views, clicks and resources, made by FixInvestPhoneActivity_ViewBinder.
 */
public class FixInvestPhoneActivity_ViewBinding<T extends FixInvestPhoneActivity> implements Unbinder {
  protected T target;
  private View view_go_fix_invest_phone_webview;
  private View view_go_fix_invest_phone;
  private View view_find_password;

  /**
   * The lookups run in order. A missing id throws at that point, leaving the earlier listeners
   * attached, and the constructor yields no binding to unbind.
   */
  public FixInvestPhoneActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.go_fix_invest_phone_webview, "method 'goFixInvestPhoneWebview'");
    view_go_fix_invest_phone_webview = view;
    // ButterKnife's debounce state is shared by all debounced listeners, so a tap here also
    // swallows a tap on the other two views that lands before the next main-thread task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFixInvestPhoneWebview();
      }
    });
    view = finder.findRequiredView(source, R.id.go_fix_invest_phone, "method 'goFixInvestPhone'");
    view_go_fix_invest_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFixInvestPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.find_password, "method 'findPassword'");
    view_find_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each listener goes before its reference, so no view keeps the target reachable.
    view_go_fix_invest_phone_webview.setOnClickListener(null);
    view_go_fix_invest_phone_webview = null;
    view_go_fix_invest_phone.setOnClickListener(null);
    view_go_fix_invest_phone = null;
    view_find_password.setOnClickListener(null);
    view_find_password = null;
    this.target = null;
  }
}
