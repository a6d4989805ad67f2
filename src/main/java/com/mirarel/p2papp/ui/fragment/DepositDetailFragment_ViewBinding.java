/*
 * Wires a DepositDetailFragment to its layout. The constructor looks up each view by id and writes
 * it into the fragment's fields, hooks the bank icon to toCompleteBank and the button to next, and
 * reads two theme colours. unbind undoes this: it detaches the two click listeners through the
 * saved view references and nulls the fragment's view fields. It may run only once per binding,
 * and afterwards the fragment must not use those fields.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds DepositDetailFragment's views, clicks and resources, made by DepositDetailFragment_ViewBinder.
 */
public class DepositDetailFragment_ViewBinding<T extends DepositDetailFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that is how a second unbind is detected.
   */
  protected T target;
  /**
   * Kept apart from the typed field, so unbind can still remove the click listener after the
   * fragment's own field has been nulled.
   */
  private View view_deposit_bank_complete_iv;
  private View view_button;

  public DepositDetailFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or the view has another type,
    // so the layout and the fields must agree.
    target.deposit_bank_icon_iv = finder.findRequiredViewAsType(source, R.id.deposit_bank_icon_iv, "field 'deposit_bank_icon_iv'", ImageView.class);
    target.deposit_bank_name_tv = finder.findRequiredViewAsType(source, R.id.deposit_bank_name_tv, "field 'deposit_bank_name_tv'", TextView.class);
    target.deposit_bank_card_tv = finder.findRequiredViewAsType(source, R.id.deposit_bank_card_tv, "field 'deposit_bank_card_tv'", TextView.class);
    // Found first as a plain View because it serves both as a field and as a click source;
    // castView then checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.deposit_bank_complete_iv, "field 'deposit_bank_complete_iv' and method 'toCompleteBank'");
    target.deposit_bank_complete_iv = finder.castView(view, R.id.deposit_bank_complete_iv, "field 'deposit_bank_complete_iv'", ImageView.class);
    view_deposit_bank_complete_iv = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so a quick double tap runs toCompleteBank once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCompleteBank();
      }
    });
    target.rl_bank_bg = finder.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rl_bank_bg'", RelativeLayout.class);
    target.deposit_usable_amount_tv = finder.findRequiredViewAsType(source, R.id.deposit_usable_amount_tv, "field 'deposit_usable_amount_tv'", TextView.class);
    target.deposit_amount_et = finder.findRequiredViewAsType(source, R.id.deposit_amount_et, "field 'deposit_amount_et'", EditText.class);
    target.deposit_poundage_tv = finder.findRequiredViewAsType(source, R.id.deposit_poundage_tv, "field 'deposit_poundage_tv'", TextView.class);
    target.deposit_real_amout_tv = finder.findRequiredViewAsType(source, R.id.deposit_real_amout_tv, "field 'deposit_real_amout_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.button, "field 'btn' and method 'next'");
    target.btn = finder.castView(view, R.id.button, "field 'btn'", Button.class);
    view_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", ScrollView.class);
    // Colours are resolved against the given theme once, when binding happens; a later theme
    // change is not picked up.
    target.white = Utils.getColor(res, theme, R.color.text_white);
    target.gray = Utils.getColor(res, theme, R.color.text_gray);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.deposit_bank_icon_iv = null;
    target.deposit_bank_name_tv = null;
    target.deposit_bank_card_tv = null;
    // Removing the listener ends the view's reference to this binding and, through it, to the
    // fragment.
    view_deposit_bank_complete_iv.setOnClickListener(null);
    view_deposit_bank_complete_iv = null;
    target.deposit_bank_complete_iv = null;
    target.rl_bank_bg = null;
    target.deposit_usable_amount_tv = null;
    target.deposit_amount_et = null;
    target.deposit_poundage_tv = null;
    target.deposit_real_amout_tv = null;
    view_button.setOnClickListener(null);
    view_button = null;
    target.btn = null;
    target.root_view = null;
    this.target = null;
  }
}
