/*
 * Fills one repayment-record row per list item with its phase, date, amount and status name, and
 * colours the status text by the status code.
 */
package com.mirarel.p2papp.ui.adapter;

import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.InvestRepay;

import java.util.List;

/**
 * 还款记录Adapter
 */
public class RepayRecordAdapter extends BaseRecycleAdapter<InvestRepay> {


    public RepayRecordAdapter(List<InvestRepay> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_repay_record;
    }

    /**
     * The repay time is cut to its first ten characters, so a shorter value makes substring throw.
     * The status must not be null, because equals is called on it.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        //期数
        setViewText(holder.getView(R.id.item_repay_record_term_tv), items.get(position).getPhaseRepay());
        //还款日期
        setViewText(holder.getView(R.id.item_repay_record_time_tv), items.get(position).getRepayTime().substring(0, 10));
        //还款金额
        setViewText(holder.getView(R.id.item_repay_record_amount_tv), items.get(position).getAmount());
        //还款状态
        TextView statusTV = (TextView) holder.getView(R.id.item_repay_record_status_tv);
        // Only status "1" is shown in the normal black text colour; any other code, such as "0",
        // is shown in orange.
        if (!items.get(position).getStatus().equals("1")) {
            statusTV.setTextColor(statusTV.getContext().getResources().getColor(R.color.orange));
        } else {
            statusTV.setTextColor(statusTV.getContext().getResources().getColor(R.color.text_black));
        }
        statusTV.setText(items.get(position).getStatusName());

    }


}
