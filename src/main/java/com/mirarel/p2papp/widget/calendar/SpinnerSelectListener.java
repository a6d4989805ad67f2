/*
 * Links the year spinner to CalendarView. The label of the picked entry is parsed into
 * selectedYear, and the view is redrawn for that year, keeping the month it already had.
 */
package com.mirarel.p2papp.widget.calendar;

import android.view.View;
import android.widget.AdapterView;

/**
 * A year from the spinner shows the chosen month of that year.
 */
public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    private final CalendarView calendarView;

    public SpinnerSelectListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // yearLabels must match the spinner's items one to one and hold only digits; otherwise
        // parseInt throws NumberFormatException.
        calendarView.selectedYear = Integer.parseInt(calendarView.yearLabels.get(position));
        // Redraws with the month the tabs last set, so changing the year keeps the month.
        calendarView.setYearMonth(calendarView.selectedYear, calendarView.selectedMonth);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
