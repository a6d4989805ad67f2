/*
 * Binds an AssignDetailActivity by taking the Context from the finder and source. It then hands
 * the target, finder, source, resources and theme to AssignDetailActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssignDetailActivity_ViewBinder implements ViewBinder<AssignDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AssignDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, AssignDetailActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new AssignDetailActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
