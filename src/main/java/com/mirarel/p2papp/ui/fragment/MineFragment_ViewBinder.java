/*
 * Binds MineFragment by taking the Context for the source and passing its Resources and Theme,
 * together with the finder and target, to MineFragment_ViewBinding.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MineFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
