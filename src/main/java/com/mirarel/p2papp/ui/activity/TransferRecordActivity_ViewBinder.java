/*
 * Butter Knife binder for TransferRecordActivity. It gets the Context from the source through the
 * Finder, takes its resources and theme, and returns a new TransferRecordActivity_ViewBinding of
 * the target as the Unbinder.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TransferRecordActivity_ViewBinder implements ViewBinder<TransferRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, TransferRecordActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new TransferRecordActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
