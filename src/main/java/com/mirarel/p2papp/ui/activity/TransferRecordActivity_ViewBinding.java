/*
 * Attaches TransferRecordActivity's RecyclerView and resolves two colour ints, text_gray and
 * orange, from the given resources and theme, so the activity can use them without looking them
 * up. The BaseActivity colours follow. unbind drops only the view reference and the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds TransferRecordActivity's views and resources, made by TransferRecordActivity_ViewBinder.
 */
public class TransferRecordActivity_ViewBinding<T extends TransferRecordActivity> implements Unbinder {
  protected T target;

  public TransferRecordActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.transfer_invest_rv = finder.findRequiredViewAsType(source, R.id.transfer_invest_rv, "field 'transfer_invest_rv'", RecyclerView.class);
    target.text_gray = Utils.getColor(res, theme, R.color.text_gray);
    // The field text_orange is read from R.color.orange, not from a text_ colour resource.
    target.text_orange = Utils.getColor(res, theme, R.color.orange);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.transfer_invest_rv = null;
    this.target = null;
  }
}
