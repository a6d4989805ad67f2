/*
 * Binds BorrowerRealNameActivity's identity, real-name and mobile inputs to edit_id, edit_name and
 * edit_phone, and forwards debounced clicks on the next view to next. unbind detaches that
 * listener and nulls all references, once.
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
 * Binds BorrowerRealNameActivity's views, clicks and resources, made by BorrowerRealNameActivity_ViewBinder.
 */
public class BorrowerRealNameActivity_ViewBinding<T extends BorrowerRealNameActivity> implements Unbinder {
  protected T target;
  private View view_user_auth_next;

  public BorrowerRealNameActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Field names differ from ids, so an error message quotes the field name, such as 'edit_id'
    // for R.id.user_auth_identity_et.
    target.edit_id = finder.findRequiredViewAsType(source, R.id.user_auth_identity_et, "field 'edit_id'", EditText.class);
    target.edit_name = finder.findRequiredViewAsType(source, R.id.user_auth_realName_et, "field 'edit_name'", EditText.class);
    target.edit_phone = finder.findRequiredViewAsType(source, R.id.user_auth_mobile_et, "field 'edit_phone'", EditText.class);
    view = finder.findRequiredView(source, R.id.user_auth_next, "method 'next'");
    view_user_auth_next = view;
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
    target.edit_id = null;
    target.edit_name = null;
    target.edit_phone = null;
    // Removing the listener releases the captured target from the view, so the activity is not
    // held after unbinding.
    view_user_auth_next.setOnClickListener(null);
    view_user_auth_next = null;
    this.target = null;
  }
}
