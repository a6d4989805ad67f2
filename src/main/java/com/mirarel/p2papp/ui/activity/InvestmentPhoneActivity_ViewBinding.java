/*
 * Finds the required WebView with id web and stores it in the activity's web field. Unbind nulls
 * that field and throws if the bindings were already cleared.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds InvestmentPhoneActivity's views and resources, made by InvestmentPhoneActivity_ViewBinder.
 */
public class InvestmentPhoneActivity_ViewBinding<T extends InvestmentPhoneActivity> implements Unbinder {
  protected T target;

  public InvestmentPhoneActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // Anything that loads pages into web must run after this constructor, since the field is unset
    // before it.
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.web = null;
    this.target = null;
  }
}
