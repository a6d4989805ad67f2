/*
 * Butter Knife binder for TestActivity. It gets the Context from the source through the Finder,
 * reads that context's resources and theme, and passes them with the target to a new
 * TestActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TestActivity_ViewBinder implements ViewBinder<TestActivity> {
  @Override
  public Unbinder bind(Finder finder, TestActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new TestActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
