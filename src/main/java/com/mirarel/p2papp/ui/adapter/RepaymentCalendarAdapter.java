/*
 * Fills one repayment-calendar row per item with the title, status label, phase, interest,
 * principal and planned repay date. Amounts are passed through StringUtils.formatAmount, and the
 * status label's background depends on the exact status text.
 */
package com.mirarel.p2papp.ui.adapter;

import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.RepaymentCalendar;

import java.util.List;

/**
 * 功能：还款日历Adapter
 */
public class RepaymentCalendarAdapter extends BaseRecycleAdapter<RepaymentCalendar> {

    public RepaymentCalendarAdapter(List<RepaymentCalendar> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_calendar_record;
    }

    /**
     * The planned repay time must be at least ten characters long and the status name must not be
     * null, or this bind throws.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        //标题
        setViewText(holder.getView(R.id.calendar_record_title_tv), items.get(position).getTitle());


        //已还款的背景颜色为灰色，其余为橙色
        //判断颜色的时候根据判断后台传回的文本判断
        TextView statusTV = (TextView) holder.getView(R.id.calendar_record_status_tv);
        setViewText(statusTV, items.get(position).getStatusName());
        // The match is exact, so any other wording, even one extra space, falls through to orange.
        // Both branches set the same white text, so only the background differs.
        if (items.get(position).getStatusName().equals("已还款")) {
            statusTV.setBackgroundResource(R.drawable.shape_calendar_record_gray_bg);
            statusTV.setTextColor(statusTV.getResources().getColor(R.color.text_white));
        } else {
            statusTV.setBackgroundResource(R.drawable.shape_calendar_record_orange_bg);
            statusTV.setTextColor(statusTV.getResources().getColor(R.color.text_white));
        }

        //期数
        setViewText(holder.getView(R.id.calendar_record_phaseRepay_tv), items.get(position).getPhaseRepay()+"");
        //利息
        setViewText(holder.getView(R.id.calendar_record_interest_tv), StringUtils.formatAmount(items.get(position).getInterest()));
        //本金
        setViewText(holder.getView(R.id.calendar_record_principal_tv), StringUtils.formatAmount(items.get(position).getPrincipal()));
        //还款时间 只保留前10位日期部分
        setViewText(holder.getView(R.id.calendar_record_date_tv), items.get(position).getPlanRepayTime().substring(0, 10));
    }



}
