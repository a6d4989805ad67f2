package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds LoanInvestRecordFragment by passing the source Context's Resources and Theme to the
 * binding, because the fragment binds colors as well as its view.
 */
public final class LoanInvestRecordFragment_ViewBinder implements ViewBinder<LoanInvestRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, LoanInvestRecordFragment target, Object source) {
    // The context comes from the source the finder binds against.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new LoanInvestRecordFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
