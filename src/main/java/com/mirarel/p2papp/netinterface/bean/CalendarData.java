/*
 * Two count lists from one reply: monthList for a year view and dayList for a month view. Each
 * entry carries its own month or day number, so list positions need not match dates, and either
 * list may be null when absent.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.util.List;

/**
 * 回款日历标记: how many repayments fall in each month of a year and on each day of a month.
 */
public class CalendarData {

    private List<MonthBean> monthList;
    private List<DayBean> dayList;

    public List<MonthBean> getMonthList() {
        return monthList;
    }

    public List<DayBean> getDayList() {
        return dayList;
    }

    /**
     * month is 1-based, so January is 1, unlike the 0 used by Calendar.MONTH.
     */
    public static class MonthBean {
        private int month;// 1-12
        private int num;

        public int getMonth() {
            return month;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * day counts from 1, the same as Calendar.DAY_OF_MONTH.
     */
    public static class DayBean {
        private int day;// 1-31
        private int num;

        public int getDay() {
            return day;
        }

        public int getNum() {
            return num;
        }
    }
}
