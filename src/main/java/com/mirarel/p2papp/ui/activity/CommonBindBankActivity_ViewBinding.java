/*
 * Connects CommonBindBankActivity to its layout. Eight display and input views become activity
 * fields, and four row or button views forward debounced clicks to openBankList, openSF, openCity
 * and submit. Those four views live only in private fields here, which unbind uses to detach
 * listeners before nulling the activity fields and finally the target. The tv_bank_city field set
 * here is the one CityChoiceListener writes into.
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
 * Binds CommonBindBankActivity's views, clicks and resources, made by CommonBindBankActivity_ViewBinder.
 */
public class CommonBindBankActivity_ViewBinding<T extends CommonBindBankActivity> implements Unbinder {
  protected T target;
  /**
   * Click-only views with no activity field, so these are the only references unbind can use to
   * detach their listeners.
   */
  private View view_bind_bank_ll;
  private View view_bind_bank_sf_ll;
  private View view_bind_bank_city_ll;
  private View view_bind_bank_btn;

  public CommonBindBankActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.tv_name = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'tv_name'", TextView.class);
    target.tv_bank = finder.findRequiredViewAsType(source, R.id.bind_bank_tv, "field 'tv_bank'", TextView.class);
    target.tv_bank_sf = finder.findRequiredViewAsType(source, R.id.bind_bank_sf_tv, "field 'tv_bank_sf'", TextView.class);
    target.tv_bank_city = finder.findRequiredViewAsType(source, R.id.bind_bank_city_tv, "field 'tv_bank_city'", TextView.class);
    // bank_logo reads R.id.bind_bank_name_iv, the same id BindBankActivity's binding uses. Each
    // binding looks it up in its own source.
    target.bank_logo = finder.findRequiredViewAsType(source, R.id.bind_bank_name_iv, "field 'bank_logo'", ImageView.class);
    target.edit_bank_id = finder.findRequiredViewAsType(source, R.id.bind_bank_card_id_et, "field 'edit_bank_id'", EditText.class);
    target.edit_bank_phone = finder.findRequiredViewAsType(source, R.id.bind_bank_phone_et, "field 'edit_bank_phone'", EditText.class);
    target.edit_bank_zh = finder.findRequiredViewAsType(source, R.id.bind_bank_zh_et, "field 'edit_bank_zh'", EditText.class);
    // Listeners are attached only after all fields are bound. If an earlier required view is
    // missing, the constructor has already thrown and no listener is set.
    view = finder.findRequiredView(source, R.id.bind_bank_ll, "method 'openBankList'");
    view_bind_bank_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBankList();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_bank_sf_ll, "method 'openSF'");
    view_bind_bank_sf_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSF();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_bank_city_ll, "method 'openCity'");
    view_bind_bank_city_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCity();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_bank_btn, "method 'submit'");
    view_bind_bank_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Runs last, with the same resources and theme, after all screen-specific views are bound.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_name = null;
    target.tv_bank = null;
    target.tv_bank_sf = null;
    target.tv_bank_city = null;
    target.bank_logo = null;
    target.edit_bank_id = null;
    target.edit_bank_phone = null;
    target.edit_bank_zh = null;
    // Listeners are removed so the views no longer hold the activity through the captured target.
    view_bind_bank_ll.setOnClickListener(null);
    view_bind_bank_ll = null;
    view_bind_bank_sf_ll.setOnClickListener(null);
    view_bind_bank_sf_ll = null;
    view_bind_bank_city_ll.setOnClickListener(null);
    view_bind_bank_city_ll = null;
    view_bind_bank_btn.setOnClickListener(null);
    view_bind_bank_btn = null;
    this.target = null;
  }
}
