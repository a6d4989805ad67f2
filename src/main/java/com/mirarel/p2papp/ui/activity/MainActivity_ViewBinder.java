/*
 * Gives ButterKnife an Unbinder for a MainActivity. bind delegates to createUnbinder, which pulls
 * the Context from the source via the Finder and hands its Resources and Theme, with the target,
 * to MainActivity_ViewBinding.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MainActivity target,
      Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MainActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
