/*
 * Binds PayActivity's identity, name and bank views and its phone and amount inputs, and wires the
 * submit view to pay() through a debounced listener. The submit view is held privately so unbind
 * can detach its listener. unbind then clears every field and the target, and it throws if called
 * again.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds PayActivity's views, clicks and resources, made by PayActivity_ViewBinder.
 */
public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;
  /**
   * Set in the constructor and cleared in unbind; it is kept only so the click listener can be
   * removed.
   */
  private View view_pay_submit;

  public PayActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.pay_identity_tv = finder.findRequiredViewAsType(source, R.id.pay_identity_tv, "field 'pay_identity_tv'", TextView.class);
    target.pay_realname_tv = finder.findRequiredViewAsType(source, R.id.pay_realname_tv, "field 'pay_realname_tv'", TextView.class);
    target.pay_bank_logo = finder.findRequiredViewAsType(source, R.id.pay_bank_logo, "field 'pay_bank_logo'", ImageView.class);
    target.pay_bank_name = finder.findRequiredViewAsType(source, R.id.pay_bank_name, "field 'pay_bank_name'", TextView.class);
    target.pay_bank_phone_et = finder.findRequiredViewAsType(source, R.id.pay_bank_phone_et, "field 'pay_bank_phone_et'", EditText.class);
    target.pay_amount_et = finder.findRequiredViewAsType(source, R.id.pay_amount_et, "field 'pay_amount_et'", EditText.class);
    // The message names the method, so a layout without the submit view throws an exception that
    // says which binding failed.
    view = finder.findRequiredView(source, R.id.pay_submit, "method 'pay'");
    view_pay_submit = view;
    // Taps that arrive before the debounce resets are dropped, so a burst of taps on submit
    // reaches pay() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.pay_identity_tv = null;
    target.pay_realname_tv = null;
    target.pay_bank_logo = null;
    target.pay_bank_name = null;
    target.pay_bank_phone_et = null;
    target.pay_amount_et = null;
    // The listener is removed before the field is nulled, because until then the anonymous
    // listener still references target.
    view_pay_submit.setOnClickListener(null);
    view_pay_submit = null;
    this.target = null;
  }
}
