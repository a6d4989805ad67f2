/*
 * The constructor assigns five text and layout fields of AddressActivity by id. It then wires the
 * edit, delete and add views to toEdit, toDelete and toAdd through debouncing listeners and
 * applies the shared color bindings. The clickable views are kept in private fields so unbind can
 * remove their listeners. unbind nulls the activity fields, detaches the listeners and clears
 * target, so it can run only once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds AddressActivity's views, clicks and resources, made by AddressActivity_ViewBinder.
 */
public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  protected T target;
  /**
   * Holds the edit view only so unbind can detach its listener; the delete and add fields below do
   * the same.
   */
  private View view_address_edit_tv;
  private View view_address_delete_tv;
  private View view_address_add_tv;

  public AddressActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    // One local is reused for each clickable view, and its value is copied to the matching field
    // before the listener is set.
    View view;
    target.address_mobile_tv = finder.findRequiredViewAsType(source, R.id.address_mobile_tv, "field 'address_mobile_tv'", TextView.class);
    target.address_name_tv = finder.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    target.address_desc_tv = finder.findRequiredViewAsType(source, R.id.address_desc_tv, "field 'address_desc_tv'", TextView.class);
    target.address_desc_ll = finder.findRequiredViewAsType(source, R.id.address_desc_ll, "field 'address_desc_ll'", LinearLayout.class);
    target.address_no_ll = finder.findRequiredViewAsType(source, R.id.address_no_ll, "field 'address_no_ll'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.address_edit_tv, "method 'toEdit'");
    view_address_edit_tv = view;
    // DebouncingOnClickListener ignores clicks that come right after another, so a quick double
    // tap calls toEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.address_delete_tv, "method 'toDelete'");
    view_address_delete_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.address_add_tv, "method 'toAdd'");
    view_address_add_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.address_mobile_tv = null;
    target.address_name_tv = null;
    target.address_desc_tv = null;
    target.address_desc_ll = null;
    target.address_no_ll = null;
    // Removing the listeners means the views no longer refer to the activity through these
    // callbacks after unbind.
    view_address_edit_tv.setOnClickListener(null);
    view_address_edit_tv = null;
    view_address_delete_tv.setOnClickListener(null);
    view_address_delete_tv = null;
    view_address_add_tv.setOnClickListener(null);
    view_address_add_tv = null;
    this.target = null;
  }
}
