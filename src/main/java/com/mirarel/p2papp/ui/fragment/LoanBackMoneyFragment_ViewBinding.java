/*
 * Binds a LoanBackMoneyFragment's list, root view and yibaoquan view by id; there are no clicks or
 * resources, so the constructor takes no Resources. unbind nulls all three and the target, and
 * only once.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds LoanBackMoneyFragment's views, made by LoanBackMoneyFragment_ViewBinder.
 */
public class LoanBackMoneyFragment_ViewBinding<T extends LoanBackMoneyFragment> implements Unbinder {
  protected T target;

  public LoanBackMoneyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.back_money_rv = finder.findRequiredViewAsType(source, R.id.back_money_rv, "field 'back_money_rv'", RecyclerView.class);
    // Bound as plain View, so without a cast the fragment can call only View methods on these two.
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    target.yibaoquan = finder.findRequiredViewAsType(source, R.id.yibaoquan, "field 'yibaoquan'", View.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back_money_rv = null;
    target.root_view = null;
    target.yibaoquan = null;
    this.target = null;
  }
}
