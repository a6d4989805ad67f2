/*
 * Ties BankCompleteActivity to its layout. The province and city text views become both fields and
 * click sources for selectProvince and selectCity, and three more text views are plain fields. The
 * branch help and next views only forward clicks to toBranceHelp and next. Each clickable view is
 * held privately so unbind can remove its listener before fields are nulled and the target
 * cleared. unbind works once only.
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
 * Binds BankCompleteActivity's views, clicks and resources, made by BankCompleteActivity_ViewBinder.
 */
public class BankCompleteActivity_ViewBinding<T extends BankCompleteActivity> implements Unbinder {
  protected T target;
  /**
   * The province and city views are stored twice, here and in the activity, and unbind clears both
   * references.
   */
  private View view_bank_complete_province_tv;
  private View view_bank_complete_city_tv;
  private View view_bank_complete_branch_help;
  private View view_bank_complete_next_btn;

  public BankCompleteActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the click listener and the
    // typed field. A wrong type fails in castView with the field description.
    view = finder.findRequiredView(source, R.id.bank_complete_province_tv, "field 'bank_complete_province_tv' and method 'selectProvince'");
    target.bank_complete_province_tv = finder.castView(view, R.id.bank_complete_province_tv, "field 'bank_complete_province_tv'", TextView.class);
    view_bank_complete_province_tv = view;
    // Each listener captures the final target, so the view references the activity until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProvince();
      }
    });
    view = finder.findRequiredView(source, R.id.bank_complete_city_tv, "field 'bank_complete_city_tv' and method 'selectCity'");
    target.bank_complete_city_tv = finder.castView(view, R.id.bank_complete_city_tv, "field 'bank_complete_city_tv'", TextView.class);
    view_bank_complete_city_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    target.bank_complete_branch_tv = finder.findRequiredViewAsType(source, R.id.bank_complete_branch_tv, "field 'bank_complete_branch_tv'", TextView.class);
    target.bank_complete_limit_tv = finder.findRequiredViewAsType(source, R.id.bank_complete_limit_tv, "field 'bank_complete_limit_tv'", TextView.class);
    target.bank_complete_hint_tv = finder.findRequiredViewAsType(source, R.id.bank_complete_hint_tv, "field 'bank_complete_hint_tv'", TextView.class);
    // Bound only for the click; the activity keeps no field for this view.
    view = finder.findRequiredView(source, R.id.bank_complete_branch_help, "method 'toBranceHelp'");
    view_bank_complete_branch_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBranceHelp();
      }
    });
    view = finder.findRequiredView(source, R.id.bank_complete_next_btn, "method 'next'");
    view_bank_complete_next_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listener is removed before the reference is nulled, since afterwards the view could no
    // longer be reached.
    view_bank_complete_province_tv.setOnClickListener(null);
    view_bank_complete_province_tv = null;
    target.bank_complete_province_tv = null;
    view_bank_complete_city_tv.setOnClickListener(null);
    view_bank_complete_city_tv = null;
    target.bank_complete_city_tv = null;
    target.bank_complete_branch_tv = null;
    target.bank_complete_limit_tv = null;
    target.bank_complete_hint_tv = null;
    view_bank_complete_branch_help.setOnClickListener(null);
    view_bank_complete_branch_help = null;
    view_bank_complete_next_btn.setOnClickListener(null);
    view_bank_complete_next_btn = null;
    this.target = null;
  }
}
