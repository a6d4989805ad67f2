package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds MoneyFragment by passing the source Context's Resources and Theme to the binding, because
 * the fragment binds colors as well as views.
 */
public final class MoneyFragment_ViewBinder implements ViewBinder<MoneyFragment> {
  @Override
  public Unbinder bind(Finder finder, MoneyFragment target, Object source) {
    // The context comes from the source the finder binds against.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MoneyFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
