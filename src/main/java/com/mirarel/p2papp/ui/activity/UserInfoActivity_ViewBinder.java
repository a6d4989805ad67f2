/*
 * Butter Knife binder for UserInfoActivity. It gets the Context from the source through the
 * Finder, reads its resources and theme, and returns a new UserInfoActivity_ViewBinding of the
 * target as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UserInfoActivity_ViewBinder implements ViewBinder<UserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, UserInfoActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new UserInfoActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
