/*
 * Butter Knife binder for UnbundlingBankActivity. It gets the Context from the source through the
 * Finder, reads its resources and theme, and hands them with the target to a new
 * UnbundlingBankActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UnbundlingBankActivity_ViewBinder implements ViewBinder<UnbundlingBankActivity> {
  @Override
  public Unbinder bind(Finder finder, UnbundlingBankActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new UnbundlingBankActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
