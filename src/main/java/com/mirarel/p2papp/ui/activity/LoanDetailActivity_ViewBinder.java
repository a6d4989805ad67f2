/*
 * Lets ButterKnife bind views for a LoanDetailActivity. bind simply delegates to createUnbinder,
 * which takes the Context from the source through the Finder and passes its Resources and Theme,
 * with the target, to LoanDetailActivity_ViewBinding, returned as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanDetailActivity_ViewBinder implements ViewBinder<LoanDetailActivity> {
  @Override public Unbinder bind(Finder finder, LoanDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, LoanDetailActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new LoanDetailActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
