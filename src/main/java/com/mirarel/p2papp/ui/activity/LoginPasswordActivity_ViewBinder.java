/*
 * Creates the ButterKnife Unbinder for a LoginPasswordActivity. bind forwards to createUnbinder,
 * which takes the source's Context from the Finder and passes its Resources and Theme, along with
 * the target, to LoginPasswordActivity_ViewBinding.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginPasswordActivity_ViewBinder implements ViewBinder<LoginPasswordActivity> {
  @Override public Unbinder bind(Finder finder, LoginPasswordActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, LoginPasswordActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new LoginPasswordActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
