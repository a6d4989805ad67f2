/*
 * Binds a RedPackageFragment's views by returning a RedPackageFragment_ViewBinding built from the
 * given target, finder and source.
 */
package com.mirarel.p2papp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedPackageFragment_ViewBinder implements ViewBinder<RedPackageFragment> {
  @Override
  public Unbinder bind(Finder finder, RedPackageFragment target, Object source) {
    return new RedPackageFragment_ViewBinding<>(target, finder, source);
  }
}
