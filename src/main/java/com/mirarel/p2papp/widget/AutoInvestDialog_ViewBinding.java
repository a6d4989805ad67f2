/*
 * On construction, looks up the dialog's four text views by id and assigns them to its fields;
 * unbind clears them again.
 */
package com.mirarel.p2papp.widget;

import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds AutoInvestDialog's views, made by AutoInvestDialog_ViewBinder.
 */
public class AutoInvestDialog_ViewBinding<T extends AutoInvestDialog> implements Unbinder {
  protected T target;

  public AutoInvestDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is not in
    // source or the view is not a TextView.
    target.titleTextview = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextview'", TextView.class);
    target.contentTextview = finder.findRequiredViewAsType(source, R.id.content, "field 'contentTextview'", TextView.class);
    target.leftButtonTextview = finder.findRequiredViewAsType(source, R.id.left_button, "field 'leftButtonTextview'", TextView.class);
    target.rightButtonTextview = finder.findRequiredViewAsType(source, R.id.right_button, "field 'rightButtonTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTextview = null;
    target.contentTextview = null;
    target.leftButtonTextview = null;
    target.rightButtonTextview = null;
    this.target = null;
  }
}
