/*
 * Binds the calendar's flat list of CalendarDay cells to a RecyclerView grid, one cell per entry,
 * each with a day TextView and a record-count badge. The adapter keeps the very list object its
 * owner mutates, so the owner changes CalendarDay fields in place and then calls a notify method;
 * no code here adds or removes cells. Each bind attaches a fresh DayClickListener that carries the
 * adapter, the day and its position.
 */
package com.mirarel.p2papp.widget.calendar;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.p2papp.R;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter{

    OnDateSelectListener listener;

    List<CalendarDay> days = new ArrayList<>();

    /**
     * Index of the selected cell, with -1 meaning none; CalendarView sets it back to -1 after each
     * month change.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDay((CalendarViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayHolder(parent, viewType);
    }

    public CalendarAdapter(List<CalendarDay> days){
        this.days = days;
    }

    public CalendarViewHolder createDayHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.widget_calendar_day, parent, false);
        return new CalendarViewHolder(itemView);
    }

    /**
     * Holders are recycled, so both branches of each check set the background, colour and
     * visibility again rather than relying on what the holder showed last.
     */
    public void bindDay(CalendarViewHolder holder, int position) {
        CalendarDay day = days.get(position);
        holder.dayText.setText(day.getText());
        if (day.isHighlighted()) {
            holder.dayText.setBackgroundResource(R.drawable.shape_calendar_today);
            holder.dayText.setTextColor(Color.WHITE);
        } else {
            holder.dayText.setBackgroundColor(Color.TRANSPARENT);
            holder.dayText.setTextColor(Color.parseColor("#555555"));
        }
        // Checked after the text is set, so the fixed label replaces the day number for today's
        // cell.
        if (day.isToday()){
            holder.dayText.setText("今");
        }

        // INVISIBLE rather than GONE keeps the badge's space in the cell; a zero or negative count
        // hides it.
        if (day.getRecordCount() <= 0){
            holder.recordText.setVisibility(View.INVISIBLE);
        }else {
            holder.recordText.setVisibility(View.VISIBLE);
            holder.recordText.setText(day.getRecordCount() + "");
        }

        holder.itemView.setOnClickListener(new DayClickListener(this, day, position));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;

        public TextView recordText;

        public RelativeLayout dayLayout;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.widget_calendar_day_tv);
            recordText = (TextView) itemView.findViewById(R.id.widget_calendar_record_tv);
            dayLayout = (RelativeLayout) itemView.findViewById(R.id.widget_calendar_day_rl);
        }
    }
}
