/*
 * Carries the calendar marks for RepaymentCalendarGetRequest as one CalendarData object under
 * data.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.CalendarData;

/**
 * 回款日历标记
 */
public class RepaymentCalendarGetResponse extends MiraRelResponse {

    private CalendarData data;

    public CalendarData getData() {
        return data;
    }
}
