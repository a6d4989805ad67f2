/*
 * Binds AutoInvestRecordActivity's list and its pull-to-refresh container, and resolves two text
 * colors into int fields before base colors are bound. unbind clears the two view references, then
 * the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds AutoInvestRecordActivity's views and resources, made by AutoInvestRecordActivity_ViewBinder.
 */
public class AutoInvestRecordActivity_ViewBinding<T extends AutoInvestRecordActivity> implements Unbinder {
  protected T target;

  public AutoInvestRecordActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Both colors are resolved against the given theme. unbind leaves these ints as they are,
    // since it clears only view references.
    target.textGray = Utils.getColor(res, theme, R.color.text_gray);
    target.textBlue = Utils.getColor(res, theme, R.color.text_blue);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    this.target = null;
  }
}
