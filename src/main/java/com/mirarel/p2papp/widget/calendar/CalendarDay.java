/*
 * Holds the mutable state of one calendar grid cell. DayClickListener clears highlighted on every
 * cell and sets it on the tapped one, so after a tap exactly one cell is highlighted. inMonth
 * separates the shown month's dates from padding cells.
 */
package com.mirarel.p2papp.widget.calendar;

/**
 * One cell of the calendar grid: a week label or a date, with its highlight and its repayment
 * count.
 */
public class CalendarDay {

    /** Sunday first, as the grid's offset comes from DAY_OF_WEEK - 1. */
    public static final String[] WEEK_LABELS = {"日", "一", "二", "三", "四", "五", "六"};

    private String text;
    /**
     * False for padding cells outside the shown month; DayClickListener ignores taps on them.
     */
    private boolean inMonth;
    /**
     * Not set by the constructor; false until a tap or the adapter sets it.
     */
    private boolean highlighted;
    private boolean today;
    /**
     * Zero until set, since it has no initializer.
     */
    private int recordCount;

    public CalendarDay(String text, boolean inMonth) {
        this.text = text;
        this.inMonth = inMonth;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public void setInMonth(boolean inMonth) {
        this.inMonth = inMonth;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
