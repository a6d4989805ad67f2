/*
 * Supplies the ButterKnife Unbinder for a LoginAuthActivity. bind delegates to createUnbinder,
 * which reads the Context of the source through the Finder and hands its Resources and Theme, plus
 * the target, to LoginAuthActivity_ViewBinding.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAuthActivity_ViewBinder implements ViewBinder<LoginAuthActivity> {
  @Override public Unbinder bind(Finder finder, LoginAuthActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, LoginAuthActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new LoginAuthActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
