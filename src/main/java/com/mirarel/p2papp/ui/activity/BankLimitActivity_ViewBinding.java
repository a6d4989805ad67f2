/*
 * Binds BankLimitActivity's single RecyclerView and the base colors. unbind clears that field and
 * the target, and throws IllegalStateException if it already ran.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds BankLimitActivity's views and resources, made by BankLimitActivity_ViewBinder.
 */
public class BankLimitActivity_ViewBinding<T extends BankLimitActivity> implements Unbinder {
  protected T target;

  public BankLimitActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // Throws IllegalStateException if R.id.bank_limit_rv is absent or is not a RecyclerView.
    target.bank_limit_rv = finder.findRequiredViewAsType(source, R.id.bank_limit_rv, "field 'bank_limit_rv'", RecyclerView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.bank_limit_rv = null;
    this.target = null;
  }
}
