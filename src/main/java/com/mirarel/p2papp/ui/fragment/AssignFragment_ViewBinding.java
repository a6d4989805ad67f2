/*
 * Attaches AssignFragment's SwipeRefreshLayout and RecyclerView, and resolves two colour ints and
 * one dimension from the given resources and theme. unbind clears only the two views. Unlike the
 * activity bindings, no BaseActivity colour step runs here.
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
 * Binds AssignFragment's views and resources, made by AssignFragment_ViewBinder.
 */
public class AssignFragment_ViewBinding<T extends AssignFragment> implements Unbinder {
  protected T target;

  public AssignFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.swipe_target = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.text_gray = Utils.getColor(res, theme, R.color.text_gray);
    target.text_blue = Utils.getColor(res, theme, R.color.text_blue);
    // text_font_micro is a size in pixels, rounded by getDimensionPixelSize, not a dp or sp value.
    target.text_font_micro = res.getDimensionPixelSize(R.dimen.text_font_micro);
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
