/*
 * Binds only BaseActivity's colour. It resolves Resources and Theme from the source's Context and
 * writes the blue colour resource into mBlue. No views are bound, so there is nothing to release
 * and it returns Unbinder.EMPTY.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.mirarel.p2papp.R;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    bindColors(target, res, theme);
    return Unbinder.EMPTY;
  }

  public static void bindColors(BaseActivity target, Resources res, Resources.Theme theme) {
    target.mBlue = Utils.getColor(res, theme, R.color.blue);
  }
}
