/*
 * Butter Knife binder for TradeRongbaoActivity. It gets the Context from the source through the
 * Finder, reads its resources and theme, and returns a TradeRongbaoActivity_ViewBinding built from
 * these and the target as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TradeRongbaoActivity_ViewBinder implements ViewBinder<TradeRongbaoActivity> {
  @Override
  public Unbinder bind(Finder finder, TradeRongbaoActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new TradeRongbaoActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
