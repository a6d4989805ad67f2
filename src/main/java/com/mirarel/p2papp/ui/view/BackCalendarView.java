/*
 * Screen contract for a repayment calendar: month and day markers, a repayment list, and date and
 * amount text.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.CalendarData;
import com.mirarel.p2papp.netinterface.bean.RepaymentCalendar;

import java.util.List;

public interface BackCalendarView extends BaseView {

    void showCalendarData(List<CalendarData.MonthBean> monthBeens, List<CalendarData.DayBean> dayBeens);

    void showRepayments(List<RepaymentCalendar> records);

    void showDate(String date);

    void showAmount(String amount);
}
