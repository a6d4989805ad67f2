package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for FindInvestPasswordActivity. It takes context, resources and theme from
 * the source and returns a FindInvestPasswordActivity_ViewBinding as the Unbinder.
 */
@SuppressWarnings("rawtypes")
public final class FindInvestPasswordActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (FindInvestPasswordActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, FindInvestPasswordActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new FindInvestPasswordActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
