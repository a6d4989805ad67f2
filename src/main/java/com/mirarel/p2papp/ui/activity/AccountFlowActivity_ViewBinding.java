/*
 * The constructor finds the refresh layout and the list by id and assigns them to the activity's
 * fields. It then reads text_gray through the theme and applies the shared color bindings. unbind
 * clears the view fields and may run only once.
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
 * Binds AccountFlowActivity's views and resources, made by AccountFlowActivity_ViewBinder.
 */
public class AccountFlowActivity_ViewBinding<T extends AccountFlowActivity> implements Unbinder {
  protected T target;

  public AccountFlowActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, instead
    // of leaving null.
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.account_flow_rl = finder.findRequiredViewAsType(source, R.id.account_flow_rl, "field 'account_flow_rl'", RecyclerView.class);
    target.text_gray = Utils.getColor(res, theme, R.color.text_gray);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // text_gray is a color value, so only the two view fields are nulled.
    target.swipe_refresh = null;
    target.account_flow_rl = null;
    this.target = null;
  }
}
