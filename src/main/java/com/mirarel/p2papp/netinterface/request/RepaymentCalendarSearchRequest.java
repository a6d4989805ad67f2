/*
 * Lists the user's repayments through "repayment.calendar.search", either for one date or, when
 * day is 0, for the whole month.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RepaymentCalendarSearchResponse;

/**
 * 回款日历: the user's repayments of one day, or of the whole month when day is 0
 */
public class RepaymentCalendarSearchRequest extends BaseRequest<RepaymentCalendarSearchResponse> {

    private String userId;
    private int year;
    private int month;
    /**
     * If setDay is never called, day stays 0 and is still sent as "0", because
     * RequestParamsCollector skips only null values; the request then asks for the whole month
     * instead of one day.
     */
    private int day;

    @Override
    public String getApiMethodName() {
        return "repayment.calendar.search";
    }

    @Override
    public Class<RepaymentCalendarSearchResponse> getResponseClass() {
        return RepaymentCalendarSearchResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
