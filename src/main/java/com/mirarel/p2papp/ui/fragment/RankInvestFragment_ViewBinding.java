/*
 * Stores the required rank_invest_rv RecyclerView into RankInvestFragment and clears it in unbind.
 * The constructor needs no Resources because nothing here resolves colors.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds RankInvestFragment's views, made by RankInvestFragment_ViewBinder.
 */
public class RankInvestFragment_ViewBinding<T extends RankInvestFragment> implements Unbinder {
  protected T target;

  public RankInvestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.rank_invest_rv = finder.findRequiredViewAsType(source, R.id.rank_invest_rv, "field 'rank_invest_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rank_invest_rv = null;
    this.target = null;
  }
}
