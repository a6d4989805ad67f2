/*
 * Fills an InvestFragment's swipe layout and list fields from the source by id and resolves its
 * blue colour against the theme; unbind nulls the two views once and throws on a repeat call.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds InvestFragment's views and resources, made by InvestFragment_ViewBinder.
 */
public class InvestFragment_ViewBinding<T extends InvestFragment> implements Unbinder {
  protected T target;

  public InvestFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type.
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.swipe_target = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    // The colour is an int, so unbind leaves it in place and clears only view references.
    target.text_blue = Utils.getColor(res, theme, R.color.text_blue);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.swipe_refresh = null;
    target.swipe_target = null;
    this.target = null;
  }
}
