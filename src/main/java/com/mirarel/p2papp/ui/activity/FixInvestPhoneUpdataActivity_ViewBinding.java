/*
 * Binds an upload screen with four ProcessImageView tiles and a submit view. Each tile is both a
 * target field and a click source: taps call pickImageZ, pickImageF, pickImageSMH or pickImageZH,
 * and taps on next call submit. Clicked views are also kept privately so unbind can remove their
 * listeners. unbind works tile by tile, then clears target, and throws on a second call.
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
 * Binds FixInvestPhoneUpdataActivity's views, clicks and resources, made by FixInvestPhoneUpdataActivity_ViewBinder.
 */
public class FixInvestPhoneUpdataActivity_ViewBinding<T extends FixInvestPhoneUpdataActivity> implements Unbinder {
  protected T target;
  private View view_image_z;
  private View view_image_f;
  private View view_image_smh;
  private View view_image_zh;
  private View view_next;

  public FixInvestPhoneUpdataActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // image_z is found once as a plain View for the listener. castView then checks that it is a
    // ProcessImageView before storing it as imageViewZ, and throws if it is not.
    view = finder.findRequiredView(source, R.id.image_z, "field 'imageViewZ' and method 'pickImageZ'");
    target.imageViewZ = finder.castView(view, R.id.image_z, "field 'imageViewZ'", ProcessImageView.class);
    view_image_z = view;
    // Debounced, so a double tap opens one pick for this tile instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImageZ();
      }
    });
    view = finder.findRequiredView(source, R.id.image_f, "field 'imageViewF' and method 'pickImageF'");
    target.imageViewF = finder.castView(view, R.id.image_f, "field 'imageViewF'", ProcessImageView.class);
    view_image_f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImageF();
      }
    });
    view = finder.findRequiredView(source, R.id.image_smh, "field 'imageViewSMH' and method 'pickImageSMH'");
    target.imageViewSMH = finder.castView(view, R.id.image_smh, "field 'imageViewSMH'", ProcessImageView.class);
    view_image_smh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImageSMH();
      }
    });
    view = finder.findRequiredView(source, R.id.image_zh, "field 'imageViewZH' and method 'pickImageZH'");
    target.imageViewZH = finder.castView(view, R.id.image_zh, "field 'imageViewZH'", ProcessImageView.class);
    view_image_zh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImageZH();
      }
    });
    // The next id feeds submit here, and the view itself is not stored on the target.
    view = finder.findRequiredView(source, R.id.next, "method 'submit'");
    view_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Runs only after all four tiles and the submit view are wired.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each tile follows the same order: listener off, private reference dropped, then target field
    // cleared.
    view_image_z.setOnClickListener(null);
    view_image_z = null;
    target.imageViewZ = null;
    view_image_f.setOnClickListener(null);
    view_image_f = null;
    target.imageViewF = null;
    view_image_smh.setOnClickListener(null);
    view_image_smh = null;
    target.imageViewSMH = null;
    view_image_zh.setOnClickListener(null);
    view_image_zh = null;
    target.imageViewZH = null;
    view_next.setOnClickListener(null);
    view_next = null;
    // Nulled last, so a repeat call hits the check above and throws.
    this.target = null;
  }
}
