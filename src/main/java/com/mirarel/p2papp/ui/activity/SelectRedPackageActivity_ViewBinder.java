package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectRedPackageActivity_ViewBinder implements ViewBinder<SelectRedPackageActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectRedPackageActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, SelectRedPackageActivity target, Object source) {
    // The context is taken from source, so the resources and theme passed to
    // SelectRedPackageActivity_ViewBinding match the object being bound.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new SelectRedPackageActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
