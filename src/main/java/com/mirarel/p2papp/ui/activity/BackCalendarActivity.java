/*
 * Repayment calendar screen. Picking a date in CalendarView calls onDateSelected, which asks the
 * presenter for that day's repayments. The presenter then fills the view through showRepayments,
 * showDate and showAmount, and supplies per-month and per-day marks to the calendar through
 * showCalendarData. The repayment list is shown in a RecyclerView backed by the records list.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.CalendarData;
import com.mirarel.p2papp.netinterface.bean.RepaymentCalendar;
import com.mirarel.p2papp.presenter.BackCalendarPresenter;
import com.mirarel.p2papp.ui.view.BackCalendarView;
import com.mirarel.p2papp.ui.adapter.RepaymentCalendarAdapter;
import com.mirarel.p2papp.widget.calendar.CalendarView;
import com.mirarel.p2papp.widget.calendar.OnDateSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BackCalendarActivity extends BaseActivity<BackCalendarPresenter> implements BackCalendarView
        , OnDateSelectListener {

    @Override
    protected void initViews() {
        RecyclerViewUtils.setup(calendar_list_rv);
        adapter = new RepaymentCalendarAdapter(records);
        calendar_list_rv.setAdapter(adapter);
        // This activity is the calendar's date listener, so every selection goes straight to the
        // presenter.
        mCalendarView.setCalendarListener(this);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_calendar;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        presenter.loadRepayments(year, month, day);
    }

    @Override
    public void showCalendarData(List<CalendarData.MonthBean> monthBeens, List<CalendarData.DayBean> dayBeens) {
        mCalendarView.setData(monthBeens, dayBeens);
    }

    @Override
    public void showRepayments(List<RepaymentCalendar> records) {
        // An empty result shows the placeholder image. Any records hide it, and the list is
        // replaced either way.
        if (records.size() == 0) {
            calendar_empty_iv.setVisibility(View.VISIBLE);
        } else {
            calendar_empty_iv.setVisibility(View.GONE);
        }
        adapter.replaceItems(records);
    }

    @Override
    public void showDate(String date) {
        calendar_date_tv.setText(date);
    }

    @Override
    public void showAmount(String amount) {
        calendar_amount_tv.setText(amount);
    }

    @BindView(R.id.calendar_calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.calendar_list_rv)
    RecyclerView calendar_list_rv;
    @BindView(R.id.calendar_empty_iv)
    ImageView calendar_empty_iv;
    @BindView(R.id.calendar_date_tv)
    TextView calendar_date_tv;
    @BindView(R.id.calendar_amount_tv)
    TextView calendar_amount_tv;


    /**
     * Handed to the adapter in initViews. Updates go through adapter.replaceItems.
     */
    private List<RepaymentCalendar> records = new ArrayList<>();
    private RepaymentCalendarAdapter adapter;
}
