/*
 * Binds DepositDetailFragment. It takes Resources and Theme from the source's context, because the
 * fragment also binds colours, and passes them to the matching _ViewBinding.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepositDetailFragment_ViewBinder implements ViewBinder<DepositDetailFragment> {
  @Override public Unbinder bind(Finder finder, DepositDetailFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, DepositDetailFragment target,
      Object source) {
    // Both Resources and Theme come from the same context, the one the finder resolves from
    // source.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new DepositDetailFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
