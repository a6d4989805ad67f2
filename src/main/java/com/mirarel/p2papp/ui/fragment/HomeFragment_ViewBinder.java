package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Resolves Resources and Theme from the source's context and hands them to HomeFragment_ViewBinding,
 * which does the binding.
 */
public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, HomeFragment target,
      Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new HomeFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
