/*
 * Links the month tabs to CalendarView. The tab's position becomes selectedMonth, and the view is
 * redrawn with the year the spinner last set.
 */
package com.mirarel.p2papp.widget.calendar;

import android.support.design.widget.TabLayout;

/**
 * A month tab shows that month of the chosen year.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    private final CalendarView calendarView;

    public TabSelectListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The first tab gives 0, so selectedMonth is zero-based, unlike the 1-based month of
        // OnDateSelectListener.
        calendarView.selectedMonth = tab.getPosition();
        calendarView.setYearMonth(calendarView.selectedYear, calendarView.selectedMonth);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Tapping the tab that is already selected does not redraw.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
