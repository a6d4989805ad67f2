/*
 * Binds an InvestmentPhoneActivity's annotated views: bind delegates to bindViews, which gets the
 * source's Context from the finder, reads its resources and theme, and returns an
 * InvestmentPhoneActivity_ViewBinding as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvestmentPhoneActivity_ViewBinder implements ViewBinder<InvestmentPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, InvestmentPhoneActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, InvestmentPhoneActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InvestmentPhoneActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
