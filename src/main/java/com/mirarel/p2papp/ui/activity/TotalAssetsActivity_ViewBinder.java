/*
 * Butter Knife binder for TotalAssetsActivity. It gets the Context from the source through the
 * Finder, takes its resources and theme, and builds a TotalAssetsActivity_ViewBinding from them
 * and the target, which it returns as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TotalAssetsActivity_ViewBinder implements ViewBinder<TotalAssetsActivity> {
  @Override
  public Unbinder bind(Finder finder, TotalAssetsActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new TotalAssetsActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
