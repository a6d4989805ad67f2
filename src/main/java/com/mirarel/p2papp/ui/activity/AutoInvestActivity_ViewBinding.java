/*
 * Connects AutoInvestActivity to its layout. The constructor fills ten view fields and sets
 * debounced click listeners on the invest button, the protocol view and the record text, which
 * forward to openAutoInvest, openProtocol and openRecord. It finally hands resources and theme to
 * BaseActivity_ViewBinder. The clickable views are remembered in private fields because only the
 * button also has an activity field. unbind detaches all three listeners and nulls every field,
 * then the target, so it works once only.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.TitleBar;
import com.mirarel.p2papp.widget.coverflow.CoverFlowLayoutViewPager;

/**
 * Binds AutoInvestActivity's views, clicks and resources, made by AutoInvestActivity_ViewBinder.
 */
public class AutoInvestActivity_ViewBinding<T extends AutoInvestActivity> implements Unbinder {
  protected T target;
  /**
   * Same view as target.button. The field name differs from the id invest_button, so the
   * description string names 'button'.
   */
  private View view_invest_button;
  private View view_protocol;
  private View view_textRecord;

  public AutoInvestActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message reports both uses
    // of this id.
    view = finder.findRequiredView(source, R.id.invest_button, "field 'button' and method 'openAutoInvest'");
    target.button = finder.castView(view, R.id.invest_button, "field 'button'", Button.class);
    view_invest_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAutoInvest();
      }
    });
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.coverFlowLayoutViewPager = finder.findRequiredViewAsType(source, R.id.cover_auto_invest, "field 'coverFlowLayoutViewPager'", CoverFlowLayoutViewPager.class);
    target.leftEditText = finder.findRequiredViewAsType(source, R.id.editText_left, "field 'leftEditText'", EditText.class);
    target.rightEditText = finder.findRequiredViewAsType(source, R.id.editText_right, "field 'rightEditText'", EditText.class);
    target.middleTextView = finder.findRequiredViewAsType(source, R.id.middle_textView, "field 'middleTextView'", TextView.class);
    target.leftImageView = finder.findRequiredViewAsType(source, R.id.left_image, "field 'leftImageView'", ImageView.class);
    target.rightImageView = finder.findRequiredViewAsType(source, R.id.right_image, "field 'rightImageView'", ImageView.class);
    // checkBox is bound with type TextView, so the cast accepts any TextView subclass found at
    // R.id.checkbox.
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", TextView.class);
    target.projectTextView = finder.findRequiredViewAsType(source, R.id.project_textView, "field 'projectTextView'", TextView.class);
    // protocol and textRecord are click-only, and their views are held only in this binding.
    view = finder.findRequiredView(source, R.id.protocol, "method 'openProtocol'");
    view_protocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProtocol();
      }
    });
    view = finder.findRequiredView(source, R.id.textRecord, "method 'openRecord'");
    view_textRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRecord();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Detects a repeated unbind, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners go before fields, so the views stop referencing the activity through the captured
    // target.
    view_invest_button.setOnClickListener(null);
    view_invest_button = null;
    target.button = null;
    target.titlebar = null;
    target.coverFlowLayoutViewPager = null;
    target.leftEditText = null;
    target.rightEditText = null;
    target.middleTextView = null;
    target.leftImageView = null;
    target.rightImageView = null;
    target.checkBox = null;
    target.projectTextView = null;
    view_protocol.setOnClickListener(null);
    view_protocol = null;
    view_textRecord.setOnClickListener(null);
    view_textRecord = null;
    this.target = null;
  }
}
