/*
 * Stores the required rank_earns_rv RecyclerView into RankEarnsFragment and clears it in unbind.
 * The constructor needs no Resources because nothing here resolves colors.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds RankEarnsFragment's views, made by RankEarnsFragment_ViewBinder.
 */
public class RankEarnsFragment_ViewBinding<T extends RankEarnsFragment> implements Unbinder {
  protected T target;

  public RankEarnsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.rank_earns_rv = finder.findRequiredViewAsType(source, R.id.rank_earns_rv, "field 'rank_earns_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rank_earns_rv = null;
    this.target = null;
  }
}
