/*
 * Builds the GestureActivity binding. The finder supplies the source's Context, whose Resources
 * and Theme are passed, with the target, to the binding constructor.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GestureActivity_ViewBinder implements ViewBinder<GestureActivity> {
  @Override
  public Unbinder bind(Finder finder, GestureActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new GestureActivity_ViewBinding<>(target, finder, source, resources, theme);
  }
}
