/*
 * Loads repayments for a month or for a single day of the user's repayment calendar. For a whole
 * month it also fetches the month's markers for the calendar. In both cases a search request fills
 * the list and the total. The two month requests run side by side and may land in either order.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.CalendarData;
import com.mirarel.p2papp.netinterface.request.RepaymentCalendarGetRequest;
import com.mirarel.p2papp.netinterface.request.RepaymentCalendarSearchRequest;
import com.mirarel.p2papp.netinterface.response.RepaymentCalendarGetResponse;
import com.mirarel.p2papp.netinterface.response.RepaymentCalendarSearchResponse;
import com.mirarel.p2papp.ui.view.BackCalendarView;

import javax.inject.Inject;

/**
 * 回款日历. The calendar reports a shown month as day 0: then the month's markers are loaded too,
 * and the list holds the whole month's repayments; a chosen day lists that day's.
 */
public class BackCalendarPresenter extends BasePresenter<BackCalendarView> {

    @Inject
    public BackCalendarPresenter() {
    }

    /**
     * day is 0 for a whole month; otherwise it is the day of the month.
     */
    public void loadRepayments(int year, int month, int day) {
        String userId = view.getUser().getId();
        // Markers are fetched only for a month, not when a day inside it is picked.
        if (day == 0) {
            view.showDate(year + "年" + month + "月");
            RepaymentCalendarGetRequest marks = new RepaymentCalendarGetRequest();
            marks.setUserId(userId);
            marks.setYear(year);
            marks.setMonth(month);
            ApiClient.execute(marks, new ApiSubscriber<RepaymentCalendarGetResponse>() {
                @Override
                public void onNext(RepaymentCalendarGetResponse response) {
                    if (response.isSuccess()) {
                        CalendarData data = response.getData();
                        view.showCalendarData(data.getMonthList(), data.getDayList());
                    } else {
                        view.showToast(response.getMsg());
                    }
                }
            }, lifecycle);
        } else {
            view.showDate(year + "年" + month + "月" + day + "日");
        }
        RepaymentCalendarSearchRequest request = new RepaymentCalendarSearchRequest();
        request.setUserId(userId);
        request.setYear(year);
        request.setMonth(month);
        // Day 0 is sent as it is, which asks for the whole month.
        request.setDay(day);
        ApiClient.execute(request, new ApiSubscriber<RepaymentCalendarSearchResponse>() {
            @Override
            public void onNext(RepaymentCalendarSearchResponse response) {
                if (response.isSuccess()) {
                    view.showRepayments(response.getData().getPageInfo().getList());
                    // The total comes in the same reply as the list and is formatted for display.
                    view.showAmount(StringUtils.formatMoney(response.getData().getSumAmount()));
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
