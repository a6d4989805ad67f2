/*
 * Binds two ProcessImageView fields, imageViewZ and imageViewF, and three click sources:
 * image_layout_1 and image_layout_2 call pickImageZ and pickImageF, and submit calls submit.
 * Unlike FixInvestPhoneUpdataActivity, the image views take no clicks; separate layout views do,
 * and those are kept only privately, for unbind.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.ProcessImageView;

/**
 * Binds FixRegisterPhoneUpDataActivity's views, clicks and resources, made by FixRegisterPhoneUpDataActivity_ViewBinder.
 */
public class FixRegisterPhoneUpDataActivity_ViewBinding<T extends FixRegisterPhoneUpDataActivity> implements Unbinder {
  protected T target;
  private View view_image_layout_1;
  private View view_image_layout_2;
  private View view_submit;

  public FixRegisterPhoneUpDataActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Both image views are only stored. A wrong type or a missing id throws here, before any
    // listener is set.
    target.imageViewZ = finder.findRequiredViewAsType(source, R.id.image_z, "field 'imageViewZ'", ProcessImageView.class);
    target.imageViewF = finder.findRequiredViewAsType(source, R.id.image_f, "field 'imageViewF'", ProcessImageView.class);
    // The layout view is not stored on the target; view_image_layout_1 exists only so unbind can
    // reach it.
    view = finder.findRequiredView(source, R.id.image_layout_1, "method 'pickImageZ'");
    view_image_layout_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImageZ();
      }
    });
    view = finder.findRequiredView(source, R.id.image_layout_2, "method 'pickImageF'");
    view_image_layout_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImageF();
      }
    });
    // Debounced, so a double tap calls submit once.
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Runs last, after every field and listener.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageViewZ = null;
    target.imageViewF = null;
    // Listeners are removed before the references are dropped, so no layout view keeps target
    // reachable.
    view_image_layout_1.setOnClickListener(null);
    view_image_layout_1 = null;
    view_image_layout_2.setOnClickListener(null);
    view_image_layout_2 = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
    // After this, any further unbind throws.
    this.target = null;
  }
}
