/*
 * Binds BackCalendarActivity's calendar view, its list, an empty-state image and two text views,
 * with no click handlers, then lets BaseActivity_ViewBinder bind colors. unbind nulls the five
 * fields in order and then the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.calendar.CalendarView;

/**
 * Binds BackCalendarActivity's views and resources, made by BackCalendarActivity_ViewBinder.
 */
public class BackCalendarActivity_ViewBinding<T extends BackCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. A layout missing any of the five ids, or holding a view of another
   * class there, makes construction throw IllegalStateException.
   */
  public BackCalendarActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.mCalendarView = finder.findRequiredViewAsType(source, R.id.calendar_calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.calendar_list_rv = finder.findRequiredViewAsType(source, R.id.calendar_list_rv, "field 'calendar_list_rv'", RecyclerView.class);
    target.calendar_empty_iv = finder.findRequiredViewAsType(source, R.id.calendar_empty_iv, "field 'calendar_empty_iv'", ImageView.class);
    target.calendar_date_tv = finder.findRequiredViewAsType(source, R.id.calendar_date_tv, "field 'calendar_date_tv'", TextView.class);
    target.calendar_amount_tv = finder.findRequiredViewAsType(source, R.id.calendar_amount_tv, "field 'calendar_amount_tv'", TextView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so reaching here with null means unbind already ran, and the call
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mCalendarView = null;
    target.calendar_list_rv = null;
    target.calendar_empty_iv = null;
    target.calendar_date_tv = null;
    target.calendar_amount_tv = null;
    this.target = null;
  }
}
