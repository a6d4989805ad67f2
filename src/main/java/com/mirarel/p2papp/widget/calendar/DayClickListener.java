/*
 * Handles a tap on one grid cell by changing the CalendarAdapter's shared state. Every cell loses
 * its highlight, this cell gains it, selectedPosition records the index, and the grid is redrawn
 * before the listener is called.
 */
package com.mirarel.p2papp.widget.calendar;

import android.view.View;

/**
 * A tap on a date of the shown month highlights it alone and reports its grid position as the
 * day (CalendarView turns the position back into the date; year and month are its own).
 */
public class DayClickListener implements View.OnClickListener {

    private final CalendarAdapter adapter;
    private final CalendarDay day;
    private final int position;

    public DayClickListener(CalendarAdapter adapter, CalendarDay day, int position) {
        this.adapter = adapter;
        this.day = day;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Padding cells from the neighbouring months change nothing and report nothing.
        if (!day.isInMonth()) {
            return;
        }
        // Clearing every cell first keeps at most one highlight, whichever cell held it before.
        for (CalendarDay other : adapter.days) {
            other.setHighlighted(false);
        }
        day.setHighlighted(true);
        adapter.selectedPosition = position;
        // Redraws the whole grid, since the cell that lost its highlight can be anywhere.
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            // Passes 0 for year and month and the grid index as day; for example, tapping index 9
            // reports (0, 0, 9).
            adapter.listener.onDateSelected(0, 0, position);
        }
    }
}
