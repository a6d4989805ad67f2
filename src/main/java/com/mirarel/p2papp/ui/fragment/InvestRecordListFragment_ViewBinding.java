/*
 * Binds an InvestRecordListFragment: the record list and the swipe layout are looked up by id, and
 * two colours and one text size are read from resources. unbind clears the two views and the
 * target, and throws if called again.
 */
package com.mirarel.p2papp.ui.fragment;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds InvestRecordListFragment's views and resources, made by InvestRecordListFragment_ViewBinder.
 */
public class InvestRecordListFragment_ViewBinding<T extends InvestRecordListFragment> implements Unbinder {
  protected T target;

  public InvestRecordListFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.invest_record_rv = finder.findRequiredViewAsType(source, R.id.invest_record_rv, "field 'invest_record_rv'", RecyclerView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.text_gray = Utils.getColor(res, theme, R.color.text_gray);
    // getDimensionPixelSize converts the dimension to whole pixels for this device, so the field
    // holds pixels, not the unit the resource was written in.
    target.text_font_micro = res.getDimensionPixelSize(R.dimen.text_font_micro);
    target.text_blue = Utils.getColor(res, theme, R.color.text_blue);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only view references are nulled; the colour and size fields are primitives and keep their
    // values.
    target.invest_record_rv = null;
    target.swipe_refresh = null;
    this.target = null;
  }
}
