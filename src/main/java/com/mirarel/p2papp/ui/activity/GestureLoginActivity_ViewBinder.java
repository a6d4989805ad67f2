/*
 * Returns the GestureLoginActivity binding. It takes the Context from the finder for the source
 * and passes its Resources and Theme, with target and source, to the binding.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GestureLoginActivity_ViewBinder implements ViewBinder<GestureLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, GestureLoginActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new GestureLoginActivity_ViewBinding<>(target, finder, source, resources, theme);
  }
}
