/*
 * Month calendar widget made of a year spinner, twelve month tabs and a seven-column RecyclerView
 * grid backed by one fixed list of 49 CalendarDay cells. The first 7 cells hold weekday labels and
 * the next 42 form six weeks; setYearMonth rewrites those 42 in place as leading blanks, numbered
 * days and trailing blanks. On the way it stores firstDayOffset, which setDayList and
 * onDateSelected then use to map day numbers to grid positions and back. Record counts arrive
 * through setData as badges on the month tabs and on day cells, and selections are reported to the
 * outside listener with a 1-based month.
 */
package com.mirarel.p2papp.widget.calendar;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.CalendarData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends LinearLayout implements OnDateSelectListener {

    private List<CalendarDay> days = new ArrayList<>();

    private RecyclerView dayRecycler;

    private CalendarAdapter adapter;

    private Spinner yearSpinner;

    TabLayout monthTabs;

    List<String> yearLabels = new ArrayList<>();

    /**
     * Number of blank cells before day 1, set by the last setYearMonth; day d sits at position d +
     * 6 + firstDayOffset.
     */
    private int firstDayOffset;

    private int currentYear;

    private int currentMonth;

    private int currentDay;

    /**
     * Year and zero-based month being shown; getToday and notifyDaySelected read these, not the
     * arguments passed to setYearMonth.
     */
    int selectedYear;

    int selectedMonth;

    private OnDateSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.widget_calendar, this);
        init();

    }

    /**
     * initDays must run before initRecycler because the adapter is built on the days list, and
     * initSpinner reads currentYear, which initDays sets.
     */
    private void init() {
        initDays();
        initRecycler();
        initSpinner();
        initTabs();
    }

    private void initDays(){
        Calendar cal1;//获取当前日期
        cal1= Calendar.getInstance();
        cal1.setTime(new Date());
        currentYear =cal1.get(Calendar.YEAR);
        currentMonth = cal1.get(Calendar.MONTH);
        currentDay = cal1.get(Calendar.DATE);

        selectedYear = currentYear;
        selectedMonth = currentMonth;

        // Seven header cells, then 42 blank cells (six weeks of seven), enough for up to 6 leading
        // blanks plus 31 days.
        for (int i = 0; i < 7; i++){
            CalendarDay day = new CalendarDay(CalendarDay.WEEK_LABELS[i], false);
            days.add(day);
        }

        for (int i = 0; i < 42; i++){
            CalendarDay day = new CalendarDay("", false);
            days.add(day);
        }
    }

    private void initRecycler(){
        dayRecycler = (RecyclerView) findViewById(R.id.calendar_rv);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        dayRecycler.setLayoutManager(manager);
        dayRecycler.addItemDecoration(new CalendarItemDecoration());
        adapter = new CalendarAdapter(days);
        adapter.setListener(this);
        dayRecycler.setAdapter(adapter);
    }

    private void initTabs(){
        monthTabs = (TabLayout) findViewById(R.id.calendar_tab_layout);
        for (int i = 1; i <= 12; i++){
            monthTabs.addTab(monthTabs.newTab().setText(i + "月"));
            monthTabs.getTabAt(i - 1).setCustomView(getTabLayout());
        }
        // Runs ScrollToTabTask 100 ms later on this thread's looper, after construction has
        // finished.
        new Handler().postDelayed(new ScrollToTabTask(this), 100);

        monthTabs.addOnTabSelectedListener(new TabSelectListener(this));
    }

    /**
     * month is zero-based, as Calendar expects. For a month whose 1st is a Wednesday, DAY_OF_WEEK
     * is 4, giving offset 3: cells 7 to 9 are blanked, a 31-day month fills cells 10 to 40, and
     * cells 41 to 48 are cleared.
     */
    public void setYearMonth(int year, int month){
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 1);
        int startOffset = cal.get(Calendar.DAY_OF_WEEK) - 1;
        int maxDays = cal.getActualMaximum(Calendar.DATE);
        // setBlackDay has to come first because it stores firstDayOffset, which fillMonthDays uses
        // to place each day.
        setBlackDay(startOffset);
        fillMonthDays(maxDays, getToday());
        clearTrailingDays(startOffset, maxDays);

        // Reports day 0 for the new month before the grid is redrawn, then clears the adapter's
        // selection.
        notifyDaySelected(0);
        adapter.notifyDataSetChanged();
        adapter.selectedPosition = -1;
    }

    private void clearTrailingDays(int offsetDays, int days){
        for (int i = offsetDays + days + 7; i < this.days.size(); i++){
            CalendarDay day = this.days.get(i);
            day.setInMonth(false);
            day.setText("");
            day.setRecordCount(0);
            day.setToday(false);
            day.setHighlighted(false);
        }
    }

    /**
     * Resets every field of each day cell so nothing carries over from the previous month. Only
     * the cell whose number equals today is highlighted, and today is -1 for any other month, so
     * then no cell matches.
     */
    private void fillMonthDays(int days, int today){
        for (int i = 1; i <= days; i++) {
            CalendarDay day = this.days.get(i + 6 + firstDayOffset);
            day.setToday(false);
            day.setRecordCount(0);
            day.setText(i + "");
            day.setInMonth(true);
            day.setHighlighted(false);
            Log.i("info", today + "");
            if (i == today) {
                day.setHighlighted(true);
            }
        }
    }

    /**
     * Returns the current day of the month when the shown year and month are the current ones,
     * otherwise -1.
     */
    public int getToday(){
        if (currentYear == selectedYear && selectedMonth == currentMonth){
            return currentDay;
        }
        return -1;
    }

    private void initSpinner(){
        this.yearLabels.clear();
        // Four labels running from last year to two years ahead; selection index 1 is the current
        // year.
        for (int i = -1; i < 3; i++){
            this.yearLabels.add(currentYear + i + "");
        }
        yearSpinner = (Spinner) findViewById(R.id.calendar_spinner);
        yearSpinner.setAdapter(new YearSpinnerAdapter());
        yearSpinner.setSelection(1);
        yearSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
    }

    public void setData(List<CalendarData.MonthBean> monthList, List<CalendarData.DayBean> dayList){
        setMonthList(monthList);
        setDayList(dayList);
    }

    /**
     * Hides all twelve tab badges first, so months missing from monthList show none; each entry's
     * month is 1-based and picks tab month - 1.
     */
    public void setMonthList(List<CalendarData.MonthBean> monthList) {
        for (int i = 0; i < 12; i++){
            monthTabs.getTabAt(i).getCustomView().findViewById(R.id.widget_calendar_record_tv).setVisibility(GONE);
        }
        for (CalendarData.MonthBean data: monthList){
            int month = data.getMonth();
            int num = data.getNum();
            View layout = monthTabs.getTabAt(month - 1).getCustomView();
            TextView recordText = (TextView) layout.findViewById(R.id.widget_calendar_record_tv);
            recordText.setVisibility(VISIBLE);
            recordText.setText(num + "");
        }
    }

    /**
     * Updates only the listed days and notifies each changed position. Day 1 with firstDayOffset 3
     * goes to position 1 + 7 + 3 - 1 = 10, so this has to follow setYearMonth for the same month.
     */
    public void setDayList(List<CalendarData.DayBean> dayList) {
        for (CalendarData.DayBean data: dayList){
            int day = data.getDay();
            int num = data.getNum();
            int position = day + 7 + firstDayOffset - 1;
            days.get(position).setRecordCount(num);
            adapter.notifyItemChanged(position);
        }
    }

    public View getTabLayout(){
        return LayoutInflater.from(getContext()).inflate(R.layout.widget_calendar_tab, null);
    }

    /**
     * Treats the incoming day as a grid position and inverts the setDayList formula: position 10
     * with offset 3 gives 10 - 7 - 3 + 1 = 1.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        int listDay = day - 7 - firstDayOffset + 1;
        notifyDaySelected(listDay);
    }

    /**
     * The blank cells start right after the seven weekday labels.
     */
    public void setBlackDay(int blackCount){
        firstDayOffset = blackCount;
        for (int i = 0; i < blackCount; i++){
            CalendarDay day = days.get(i + 7);
            day.setInMonth(false);
            day.setText("");
            day.setRecordCount(0);
            day.setToday(false);
            day.setHighlighted(false);
        }
    }

    public void setCalendarListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    class YearSpinnerAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return yearLabels.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.widget_calendar_spinner_item, null);
            ((TextView)itemView.findViewById(R.id.text)).setText(yearLabels.get(position));
            return itemView;
        }
    }

    /**
     * Does nothing when no listener is set; the month sent is selectedMonth + 1, so listeners
     * receive 1 to 12.
     */
    public void notifyDaySelected(int day){
        if (listener != null){
            listener.onDateSelected(selectedYear, selectedMonth + 1, day);
        }
    }

}
