/*
 * Builds the ButterKnife Unbinder for a LoginActivity. bind forwards to createUnbinder, which gets
 * the source's Context from the Finder and gives its Resources and Theme, with the target, to
 * LoginActivity_ViewBinding.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, LoginActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new LoginActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
