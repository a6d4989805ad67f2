/*
 * Connects TotalAssetsActivity's asset screen to its layout through Butter Knife. The constructor
 * looks up five text views and a PercentCircle by id, stores each on the target, and then applies
 * the base activity's colour bindings. unbind later clears those same fields, and it can run only
 * once. The target must already have its content view, since every lookup is required.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.PercentCircle;

/**
 * Binds TotalAssetsActivity's views and resources, made by TotalAssetsActivity_ViewBinder.
 */
public class TotalAssetsActivity_ViewBinding<T extends TotalAssetsActivity> implements Unbinder {
  /**
   * Held until unbind runs; a null value here means the binding is spent.
   */
  protected T target;

  public TotalAssetsActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // A required lookup throws at once if the id is absent or the view has another type, so a
    // layout change shows up here.
    target.assets_total_assets_tv = finder.findRequiredViewAsType(source, R.id.assets_total_assets_tv, "field 'assets_total_assets_tv'", TextView.class);
    target.assets_due_interest_tv = finder.findRequiredViewAsType(source, R.id.assets_due_interest_tv, "field 'assets_due_interest_tv'", TextView.class);
    target.assets_due_principal_tv = finder.findRequiredViewAsType(source, R.id.assets_due_principal_tv, "field 'assets_due_principal_tv'", TextView.class);
    target.assets_usable_amount_tv = finder.findRequiredViewAsType(source, R.id.assets_usable_amount_tv, "field 'assets_usable_amount_tv'", TextView.class);
    target.assets_reward_tv = finder.findRequiredViewAsType(source, R.id.assets_reward_tv, "field 'assets_reward_tv'", TextView.class);
    target.assets_percent_circle = finder.findRequiredViewAsType(source, R.id.assets_percent_circle, "field 'assets_percent_circle'", PercentCircle.class);
    // Runs after the views are bound, so the colours shared with BaseActivity are set on the same
    // target.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.assets_total_assets_tv = null;
    target.assets_due_interest_tv = null;
    target.assets_due_principal_tv = null;
    target.assets_usable_amount_tv = null;
    target.assets_reward_tv = null;
    target.assets_percent_circle = null;
    this.target = null;
  }
}
