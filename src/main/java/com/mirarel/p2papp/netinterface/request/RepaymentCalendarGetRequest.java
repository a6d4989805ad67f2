/*
 * Asks "repayment.calendar.get" for the user's repayment counts per month and per day of a given
 * year and month, and gets them back in RepaymentCalendarGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RepaymentCalendarGetResponse;

/**
 * 回款日历标记: the user's repayment counts per month of the year and per day of the month
 */
public class RepaymentCalendarGetRequest extends BaseRequest<RepaymentCalendarGetResponse> {

    private String userId;
    /**
     * Primitive ints are never null, so RequestParamsCollector always sends year and month, as "0"
     * when their setters were not called.
     */
    private int year;
    private int month;

    @Override
    public String getApiMethodName() {
        return "repayment.calendar.get";
    }

    @Override
    public Class<RepaymentCalendarGetResponse> getResponseClass() {
        return RepaymentCalendarGetResponse.class;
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
}
