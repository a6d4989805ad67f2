/*
 * Callback contract for a chosen calendar date; it keeps no state of its own.
 */
package com.mirarel.p2papp.widget.calendar;

/**
 * A date was chosen; month is 1-based, day 0 stands for the whole month.
 */
public interface OnDateSelectListener {

    void onDateSelected(int year, int month, int day);
}
