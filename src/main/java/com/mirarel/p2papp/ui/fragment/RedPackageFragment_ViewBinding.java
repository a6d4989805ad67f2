/*
 * Stores RedPackageFragment's required RecyclerView and its empty view, and clears both in unbind.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds RedPackageFragment's views, made by RedPackageFragment_ViewBinder.
 */
public class RedPackageFragment_ViewBinding<T extends RedPackageFragment> implements Unbinder {
  protected T target;

  public RedPackageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.red_package_rv = finder.findRequiredViewAsType(source, R.id.red_package_rv, "field 'red_package_rv'", RecyclerView.class);
    // empty is typed as a plain View, so a view of any type with this id passes the cast.
    target.empty = finder.findRequiredViewAsType(source, R.id.empty, "field 'empty'", View.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.red_package_rv = null;
    target.empty = null;
    this.target = null;
  }
}
