package com.mirarel.p2papp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds RankInvestFragment's view by building its binding from the finder, the target and the
 * source.
 */
public final class RankInvestFragment_ViewBinder implements ViewBinder<RankInvestFragment> {
  @Override
  public Unbinder bind(Finder finder, RankInvestFragment target, Object source) {
    return new RankInvestFragment_ViewBinding<>(target, finder, source);
  }
}
