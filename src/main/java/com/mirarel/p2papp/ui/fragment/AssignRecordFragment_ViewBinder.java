/*
 * Binds an AssignRecordFragment's views and resources through ButterKnife. It takes the context
 * from the source via the finder, gets the resources and theme from that context, and passes them
 * to AssignRecordFragment_ViewBinding, which is returned as the Unbinder that later releases the
 * bindings.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssignRecordFragment_ViewBinder
    implements ViewBinder<AssignRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, AssignRecordFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new AssignRecordFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
