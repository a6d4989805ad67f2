/*
 * Binds LoanDescFragment by building its _ViewBinding from the target, finder and source alone. No
 * Resources or Theme are resolved.
 */
package com.mirarel.p2papp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanDescFragment_ViewBinder implements ViewBinder<LoanDescFragment> {
  @Override public Unbinder bind(Finder finder, LoanDescFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder,
      LoanDescFragment target, Object source) {
    return new LoanDescFragment_ViewBinding<>(target, finder, source);
  }
}
