/*
 * Binds the loan detail screen: a DetailVerticalView, the buy text, the buy button (both a field
 * and the click target for buy) and the red image, plus the orange colour resolved from the theme.
 * Unbind, once only, detaches the buy listener and nulls every field.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.DetailVerticalView;

/**
 * Binds LoanDetailActivity's views, clicks and resources, made by LoanDetailActivity_ViewBinder.
 */
public class LoanDetailActivity_ViewBinding<T extends LoanDetailActivity> implements Unbinder {
  protected T target;
  private View view_loan_detail_buy_btn;

  public LoanDetailActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.loan_detail_dvv = finder.findRequiredViewAsType(source, R.id.loan_detail_dvv, "field 'loan_detail_dvv'", DetailVerticalView.class);
    target.loan_detail_buy_tv = finder.findRequiredViewAsType(source, R.id.loan_detail_buy_tv, "field 'loan_detail_buy_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.loan_detail_buy_btn, "field 'loan_detail_buy_btn' and method 'buy'");
    // Cast to plain View, so any view type in the layout passes; the same object then receives the
    // click listener.
    target.loan_detail_buy_btn = finder.castView(view, R.id.loan_detail_buy_btn, "field 'loan_detail_buy_btn'", View.class);
    view_loan_detail_buy_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    // Looked up after the buy button is wired, so a missing iv_red throws with the button's
    // listener already attached.
    target.iv_red = finder.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    target.orange = Utils.getColor(res, theme, R.color.orange);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.loan_detail_dvv = null;
    target.loan_detail_buy_tv = null;
    // Removing the listener drops the view's link back to target through the anonymous class.
    view_loan_detail_buy_btn.setOnClickListener(null);
    view_loan_detail_buy_btn = null;
    target.loan_detail_buy_btn = null;
    target.iv_red = null;
    this.target = null;
  }
}
