/*
 * Binds the address edit form. The four EditText fields, edit_address_name_tv through
 * edit_address_detail_tv, go onto the target, and debounced taps on the save view call
 * target.save(). Only the save view is kept privately, so that unbind can remove its listener
 * before clearing the fields and the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds EditAddressActivity's views, clicks and resources, made by EditAddressActivity_ViewBinder.
 */
public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  protected T target;
  private View view_edit_address_save;

  /**
   * The four fields are found before save. A missing id or a non-EditText among them throws before
   * save gets a listener.
   */
  public EditAddressActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.edit_address_name_tv = finder.findRequiredViewAsType(source, R.id.edit_address_name_tv, "field 'edit_address_name_tv'", EditText.class);
    target.edit_address_mobile_tv = finder.findRequiredViewAsType(source, R.id.edit_address_mobile_tv, "field 'edit_address_mobile_tv'", EditText.class);
    target.edit_address_advance_tv = finder.findRequiredViewAsType(source, R.id.edit_address_advance_tv, "field 'edit_address_advance_tv'", EditText.class);
    target.edit_address_detail_tv = finder.findRequiredViewAsType(source, R.id.edit_address_detail_tv, "field 'edit_address_detail_tv'", EditText.class);
    view = finder.findRequiredView(source, R.id.edit_address_save, "method 'save'");
    view_edit_address_save = view;
    // Debounced, so a quick double tap calls save only once rather than submitting the same
    // address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching the already-cleared view_edit_address_save.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edit_address_name_tv = null;
    target.edit_address_mobile_tv = null;
    target.edit_address_advance_tv = null;
    target.edit_address_detail_tv = null;
    // Removing the listener ends the view's hold on the anonymous listener and, through it, on
    // target.
    view_edit_address_save.setOnClickListener(null);
    view_edit_address_save = null;
    this.target = null;
  }
}
