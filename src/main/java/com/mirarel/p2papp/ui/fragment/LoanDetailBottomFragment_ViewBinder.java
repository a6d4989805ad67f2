/*
 * Binds LoanDetailBottomFragment by taking the Context for the source and passing its Resources
 * and Theme to the binding, because the fragment also binds colors and drawables.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanDetailBottomFragment_ViewBinder implements ViewBinder<LoanDetailBottomFragment> {
  @Override
  public Unbinder bind(Finder finder, LoanDetailBottomFragment target, Object source) {
    // The context comes from the source the finder binds against.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new LoanDetailBottomFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
