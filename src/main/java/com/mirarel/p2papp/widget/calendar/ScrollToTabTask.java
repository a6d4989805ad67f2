/*
 * A Runnable meant to be posted, so the tab is selected after layout. It reads selectedMonth when
 * it runs, as a zero-based tab index.
 */
package com.mirarel.p2papp.widget.calendar;

/**
 * Selects (and scrolls to) the current month's tab once the calendar is laid out.
 */
public class ScrollToTabTask implements Runnable {

    private final CalendarView calendarView;

    public ScrollToTabTask(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void run() {
        // getTabAt returns null for an index outside the tabs, so selectedMonth must be between 0
        // and the tab count minus 1.
        calendarView.monthTabs.getTabAt(calendarView.selectedMonth).select();
    }
}
