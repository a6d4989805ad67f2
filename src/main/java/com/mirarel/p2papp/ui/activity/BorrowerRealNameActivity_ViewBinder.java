/*
 * Builds the binding for BorrowerRealNameActivity. It resolves the Context from the source through
 * the Finder, takes its Resources and Theme, and returns a BorrowerRealNameActivity_ViewBinding as
 * the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BorrowerRealNameActivity_ViewBinder implements ViewBinder<BorrowerRealNameActivity> {
  @Override
  public Unbinder bind(Finder finder, BorrowerRealNameActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new BorrowerRealNameActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
