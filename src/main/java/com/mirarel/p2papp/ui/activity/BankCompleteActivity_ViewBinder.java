/*
 * Binds the annotated views and click handlers of a BankCompleteActivity. It resolves the context,
 * resources and theme from the source and builds BankCompleteActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCompleteActivity_ViewBinder implements ViewBinder<BankCompleteActivity> {
  @Override public Unbinder bind(final Finder finder, final BankCompleteActivity target,
      Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The returned binding is what later removes the click listeners and view references.
    return new BankCompleteActivity_ViewBinding<BankCompleteActivity>(target, finder, source, res, theme);
  }
}
