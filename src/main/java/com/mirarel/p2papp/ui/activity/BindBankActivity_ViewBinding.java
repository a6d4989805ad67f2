/*
 * Links BindBankActivity to its layout. Seven input and display views become activity fields. Five
 * further views only forward debounced clicks to toBankLimit, selectBank, clearBankCard,
 * clearBankPhone and pay, and text_black is resolved from the theme. The click views are kept in
 * private fields solely so unbind can detach them. Construction must finish before unbind, which
 * clears everything once and throws on any repeat.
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
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds BindBankActivity's views, clicks and resources, made by BindBankActivity_ViewBinder.
 */
public class BindBankActivity_ViewBinding<T extends BindBankActivity> implements Unbinder {
  protected T target;
  /**
   * None of these five views has an activity field. Without these references, unbind could not
   * detach their listeners or the activity they capture.
   */
  private View view_bind_bank_limit_tv;
  private View view_bind_bank_name_ll;
  private View view_bank_auth_cardId_clear;
  private View view_bank_auth_phone_clear;
  private View view_bind_bank_next;

  public BindBankActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.bind_bank_card_et = finder.findRequiredViewAsType(source, R.id.bind_bank_card_et, "field 'bind_bank_card_et'", EditText.class);
    // bind_bank_name_et is bound with type TextView, so any TextView subclass at that id passes
    // the cast.
    target.bind_bank_name_et = finder.findRequiredViewAsType(source, R.id.bind_bank_name_et, "field 'bind_bank_name_et'", TextView.class);
    target.bind_bank_identity_tv = finder.findRequiredViewAsType(source, R.id.bind_bank_identity_tv, "field 'bind_bank_identity_tv'", TextView.class);
    target.bind_bank_name_tv = finder.findRequiredViewAsType(source, R.id.bind_bank_name_tv, "field 'bind_bank_name_tv'", TextView.class);
    target.bind_bank_amount_et = finder.findRequiredViewAsType(source, R.id.bind_bank_amount_et, "field 'bind_bank_amount_et'", EditText.class);
    target.bind_bank_name_iv = finder.findRequiredViewAsType(source, R.id.bind_bank_name_iv, "field 'bind_bank_name_iv'", ImageView.class);
    target.bind_bank_phone_et = finder.findRequiredViewAsType(source, R.id.bind_bank_phone_et, "field 'bind_bank_phone_et'", EditText.class);
    view = finder.findRequiredView(source, R.id.bind_bank_limit_tv, "method 'toBankLimit'");
    view_bind_bank_limit_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBankLimit();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_bank_name_ll, "method 'selectBank'");
    view_bind_bank_name_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBank();
      }
    });
    view = finder.findRequiredView(source, R.id.bank_auth_cardId_clear, "method 'clearBankCard'");
    view_bank_auth_cardId_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearBankCard();
      }
    });
    view = finder.findRequiredView(source, R.id.bank_auth_phone_clear, "method 'clearBankPhone'");
    view_bank_auth_phone_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearBankPhone();
      }
    });
    // The id is bind_bank_next but the handler is pay. The description string names the method,
    // not the id, in any lookup error.
    view = finder.findRequiredView(source, R.id.bind_bank_next, "method 'pay'");
    view_bind_bank_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    // Resolved after all views are bound, so a missing view aborts construction before any color
    // is set. unbind leaves this int untouched.
    target.text_black = Utils.getColor(res, theme, R.color.text_black);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on repeat, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.bind_bank_card_et = null;
    target.bind_bank_name_et = null;
    target.bind_bank_identity_tv = null;
    target.bind_bank_name_tv = null;
    target.bind_bank_amount_et = null;
    target.bind_bank_name_iv = null;
    target.bind_bank_phone_et = null;
    view_bind_bank_limit_tv.setOnClickListener(null);
    view_bind_bank_limit_tv = null;
    view_bind_bank_name_ll.setOnClickListener(null);
    view_bind_bank_name_ll = null;
    view_bank_auth_cardId_clear.setOnClickListener(null);
    view_bank_auth_cardId_clear = null;
    view_bank_auth_phone_clear.setOnClickListener(null);
    view_bank_auth_phone_clear = null;
    view_bind_bank_next.setOnClickListener(null);
    view_bind_bank_next = null;
    this.target = null;
  }
}
