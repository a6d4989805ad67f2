package com.mirarel.p2papp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds RankEarnsFragment's view by building its binding from the finder, the target and the
 * source.
 */
public final class RankEarnsFragment_ViewBinder implements ViewBinder<RankEarnsFragment> {
  @Override
  public Unbinder bind(Finder finder, RankEarnsFragment target, Object source) {
    return new RankEarnsFragment_ViewBinding<>(target, finder, source);
  }
}
