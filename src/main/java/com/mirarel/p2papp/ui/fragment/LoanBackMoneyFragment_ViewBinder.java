/*
 * Binds LoanBackMoneyFragment. Unlike the colour-binding binders, it passes no Resources or Theme,
 * only the target, finder and source.
 */
package com.mirarel.p2papp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanBackMoneyFragment_ViewBinder implements ViewBinder<LoanBackMoneyFragment> {
  @Override public Unbinder bind(Finder finder, LoanBackMoneyFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder,
      LoanBackMoneyFragment target, Object source) {
    return new LoanBackMoneyFragment_ViewBinding<>(target, finder, source);
  }
}
