/*
 * Holds the CalendarSearchData object behind the repayment calendar view, stored and returned
 * unchanged through data.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.CalendarSearchData;

/**
 * 日历数据
 */

public class RepaymentCalendarSearchResponse extends MiraRelResponse {
    private CalendarSearchData data;

    public CalendarSearchData getData() {
        return data;
    }

    public void setData(CalendarSearchData data) {
        this.data = data;
    }
}
