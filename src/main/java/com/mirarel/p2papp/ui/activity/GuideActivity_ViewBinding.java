/*
 * Finds the guide screen's required ViewPager and stores it in the activity's guide_vp, then nulls
 * that field on unbind. A layout without guide_vp makes the constructor throw.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds GuideActivity's views and resources, made by GuideActivity_ViewBinder.
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.guide_vp = finder.findRequiredViewAsType(source, R.id.guide_vp, "field 'guide_vp'", ViewPager.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of touching the already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.guide_vp = null;
    this.target = null;
  }
}
