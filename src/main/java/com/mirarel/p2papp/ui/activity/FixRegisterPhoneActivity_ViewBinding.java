/*
 * Stores current_phone, first_ll and first_input_phone on the target as currentPhoneTextView,
 * firstLl and firstInputPhone. Debounced taps on first_button call firstButton. Ids and field
 * names differ, so renaming either side also means editing the matching string here. unbind clears
 * the three fields, detaches the button listener and nulls target; a second call throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds FixRegisterPhoneActivity's views, clicks and resources, made by FixRegisterPhoneActivity_ViewBinder.
 */
public class FixRegisterPhoneActivity_ViewBinding<T extends FixRegisterPhoneActivity> implements Unbinder {
  protected T target;
  private View view_first_button;

  public FixRegisterPhoneActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    target.currentPhoneTextView = finder.findRequiredViewAsType(source, R.id.current_phone, "field 'currentPhoneTextView'", TextView.class);
    target.firstLl = finder.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'", LinearLayout.class);
    target.firstInputPhone = finder.findRequiredViewAsType(source, R.id.first_input_phone, "field 'firstInputPhone'", EditText.class);
    // first_button is kept only in view_first_button; the target has no field for it.
    view = finder.findRequiredView(source, R.id.first_button, "method 'firstButton'");
    view_first_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstButton();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on a null
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.currentPhoneTextView = null;
    target.firstLl = null;
    target.firstInputPhone = null;
    view_first_button.setOnClickListener(null);
    view_first_button = null;
    this.target = null;
  }
}
