/*
 * Returns the ButterKnife Unbinder for a MyBankActivity. bind forwards to createUnbinder, which
 * gets the Context of the source from the Finder and passes its Resources and Theme, together with
 * the target, to MyBankActivity_ViewBinding.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBankActivity_ViewBinder implements ViewBinder<MyBankActivity> {
  @Override public Unbinder bind(Finder finder, MyBankActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      MyBankActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MyBankActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
