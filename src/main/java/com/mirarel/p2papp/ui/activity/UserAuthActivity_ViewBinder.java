/*
 * Butter Knife binder for UserAuthActivity. It gets the Context from the source through the
 * Finder, takes its resources and theme, and returns a UserAuthActivity_ViewBinding built from
 * them and the target as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UserAuthActivity_ViewBinder implements ViewBinder<UserAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, UserAuthActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new UserAuthActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
