package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for ConfirmLoanActivity. It gets context, resources and theme from the source
 * and returns a ConfirmLoanActivity_ViewBinding as the Unbinder.
 */
@SuppressWarnings("rawtypes")
public final class ConfirmLoanActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (ConfirmLoanActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, ConfirmLoanActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new ConfirmLoanActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
