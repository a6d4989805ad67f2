/*
 * Binds LoanDetailTopFragment's views by building its binding from the finder, the target and the
 * source.
 */
package com.mirarel.p2papp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanDetailTopFragment_ViewBinder implements ViewBinder<LoanDetailTopFragment> {
  @Override
  public Unbinder bind(Finder finder, LoanDetailTopFragment target, Object source) {
    return new LoanDetailTopFragment_ViewBinding<>(target, finder, source);
  }
}
