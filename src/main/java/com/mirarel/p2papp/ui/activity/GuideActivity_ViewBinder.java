/*
 * Binds a GuideActivity's annotated views: bind delegates to bindViews, which gets the Context for
 * the source from the finder, reads its resources and theme, and returns a
 * GuideActivity_ViewBinding as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, GuideActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new GuideActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
