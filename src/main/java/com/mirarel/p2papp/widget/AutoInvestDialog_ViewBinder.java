/*
 * Binds an AutoInvestDialog's views by returning an AutoInvestDialog_ViewBinding for the given
 * target, finder and source.
 */
package com.mirarel.p2papp.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AutoInvestDialog_ViewBinder implements ViewBinder<AutoInvestDialog> {
  @Override
  public Unbinder bind(Finder finder, AutoInvestDialog target, Object source) {
    return new AutoInvestDialog_ViewBinding<>(target, finder, source);
  }
}
