/*
 * Binds nine display views of MyBankActivity into its fields and attaches debounced click
 * listeners that call toBankComplete, toBankLimit and unbindBank on the target. The three
 * clickable views have no fields in the activity, so this binding keeps them itself, because
 * unbind needs them to detach their listeners. unbind clears the fields, the listeners and the
 * target, and it can run only once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds MyBankActivity's views, clicks and resources, made by MyBankActivity_ViewBinder.
 */
public class MyBankActivity_ViewBinding<T extends MyBankActivity> implements Unbinder {
  protected T target;
  /**
   * These three private views exist only so unbind can remove their listeners; they stay set from
   * the end of the constructor until unbind.
   */
  private View view_my_bank_complete_info_ll;
  private View view_my_bank_limit_ll;
  private View view_my_bank_unbind_iv;

  public MyBankActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    // One local is reused for each clickable view in turn; its value is copied into the matching
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view is of another class, so a wrong layout fails here and leaves no field null
    // unnoticed; fields assigned before the failure stay set.
    target.black_ll = finder.findRequiredViewAsType(source, R.id.black_ll, "field 'black_ll'", LinearLayout.class);
    target.my_bank_icon_iv = finder.findRequiredViewAsType(source, R.id.my_bank_icon_iv, "field 'my_bank_icon_iv'", ImageView.class);
    target.my_bank_name_tv = finder.findRequiredViewAsType(source, R.id.my_bank_name_tv, "field 'my_bank_name_tv'", TextView.class);
    target.my_bank_card_tv = finder.findRequiredViewAsType(source, R.id.my_bank_card_tv, "field 'my_bank_card_tv'", TextView.class);
    target.my_bank_limit_day_tv = finder.findRequiredViewAsType(source, R.id.my_bank_limit_day_tv, "field 'my_bank_limit_day_tv'", TextView.class);
    target.my_bank_limit_quotal_tv = finder.findRequiredViewAsType(source, R.id.my_bank_limit_quotal_tv, "field 'my_bank_limit_quotal_tv'", TextView.class);
    target.my_bank_status_tv = finder.findRequiredViewAsType(source, R.id.my_bank_status_tv, "field 'my_bank_status_tv'", TextView.class);
    target.bottom_black_ll = finder.findRequiredViewAsType(source, R.id.bottom_black_ll, "field 'bottom_black_ll'", LinearLayout.class);
    target.rl_bank_bg = finder.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rl_bank_bg'", RelativeLayout.class);
    // findRequiredView only checks that the view is present; no cast is needed because the view is
    // used only for its click listener.
    view = finder.findRequiredView(source, R.id.my_bank_complete_info_ll, "method 'toBankComplete'");
    view_my_bank_complete_info_ll = view;
    // DebouncingOnClickListener drops clicks that arrive before its debounce resets, so a burst of
    // taps reaches toBankComplete once. The anonymous listener captures target, which is why
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBankComplete();
      }
    });
    view = finder.findRequiredView(source, R.id.my_bank_limit_ll, "method 'toBankLimit'");
    view_my_bank_limit_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBankLimit();
      }
    });
    view = finder.findRequiredView(source, R.id.my_bank_unbind_iv, "method 'unbindBank'");
    view_my_bank_unbind_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbindBank();
      }
    });
    // This call runs after every lookup and listener, so a missing view throws before
    // BaseActivity_ViewBinder.bindColors ever sees the target.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.black_ll = null;
    target.my_bank_icon_iv = null;
    target.my_bank_name_tv = null;
    target.my_bank_card_tv = null;
    target.my_bank_limit_day_tv = null;
    target.my_bank_limit_quotal_tv = null;
    target.my_bank_status_tv = null;
    target.bottom_black_ll = null;
    target.rl_bank_bg = null;
    // Each listener is removed before its field is nulled. Nulling first would lose the only
    // handle and leave the listener, and with it target, attached to the view.
    view_my_bank_complete_info_ll.setOnClickListener(null);
    view_my_bank_complete_info_ll = null;
    view_my_bank_limit_ll.setOnClickListener(null);
    view_my_bank_limit_ll = null;
    view_my_bank_unbind_iv.setOnClickListener(null);
    view_my_bank_unbind_iv = null;
    this.target = null;
  }
}
