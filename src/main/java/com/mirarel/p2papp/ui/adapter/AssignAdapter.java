/*
 * Fills item_assign rows for debt-transfer listings: an optional countdown, the title, the rate,
 * the total in units of ten thousand, the remaining amount or a status label, a percentage-sold
 * bar and the repayment type. Countdowns come from a map of transfer id to seconds that the caller
 * owns; the adapter only keeps a reference to it, so changes the caller makes show on the next
 * bind. Tapping a row goes to AssignItemClickListener with this adapter and the row position.
 */
package com.mirarel.p2papp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.widget.HorizontalProgressView;

import java.util.List;
import java.util.Map;

public class AssignAdapter extends BaseRecycleAdapter<Transfers> {
    /**
     * Seconds left per transfer id; each value must print as a plain integer because
     * formatRemainTime parses it.
     */
    private Map<String, Long> remainTimes;

    public AssignAdapter(List<Transfers> items, Map<String, Long> remainTimes) {
        super(items);
        this.remainTimes = remainTimes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_assign;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        Object time = remainTimes.get(items.get(position).getId());
        // The countdown shows only when the map has an entry and the status is "1" or "2"; the
        // status must be non-null or equals throws.
        if (time != null && (items.get(position).getStatus().equals("1") || items.get(position).getStatus().equals("2"))) {
            holder.getView(R.id.item_assign_list_time_tv).setVisibility(View.VISIBLE);
            setViewText(holder.getView(R.id.item_assign_list_time_tv), formatRemainTime(time.toString()));
        } else {
            holder.getView(R.id.item_assign_list_time_tv).setVisibility(View.GONE);
        }
        setViewText(holder.getView(R.id.item_assign_list_title_tv), items.get(position).getTransferName());
        setViewText(holder.getView(R.id.item_assign_list_rate_tv), StringUtils.formatRate(items.get(position).getRate()));
        // The total is divided by 10000 before formatting: 250000 gives formatDecimal(25.0)
        // between the label and the unit.
        setViewText(holder.getView(R.id.item_assign_list_amount_tv), "债权总额：" + StringUtils.formatDecimal(items.get(position).getTransferAmount() / 10000.0) + "万元");
        setViewText(holder.getView(R.id.item_assign_list_term_debit_tv), items.get(position).getRangeDate() + "");
        double originAmount = items.get(position).getTransferAmount();
        double remainAmount = items.get(position).getSurplusAmount();
        TextView tvRemain = (TextView) holder.getView(R.id.item_assign_list_remain_tv);
        TextView tvReaminTitle = (TextView) holder.getView(R.id.item_assign_list_reamin_title_tv);
        TextView tvReaminUnit = (TextView) holder.getView(R.id.item_assign_list_reamin_unit_tv);
        // "1" and "2" show the remaining amount in black; "3" and "4" hide the caption and show a
        // grey status word instead. Any other status leaves these three views as the recycled
        // holder last had them.
        switch (items.get(position).getStatus()) {
            case "1":
                tvRemain.setTextColor(tvRemain.getResources().getColor(R.color.text_black));
                tvRemain.setText(StringUtils.formatAmount(remainAmount));
                tvReaminUnit.setText("元");
                tvReaminUnit.setTextColor(tvRemain.getResources().getColor(R.color.text_black));
                tvReaminUnit.setVisibility(View.VISIBLE);
                tvReaminTitle.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvRemain.setTextColor(tvRemain.getResources().getColor(R.color.text_black));
                tvRemain.setText(StringUtils.formatAmount(remainAmount));
                tvReaminUnit.setText("元");
                tvReaminUnit.setTextColor(tvRemain.getResources().getColor(R.color.text_black));
                tvReaminUnit.setVisibility(View.VISIBLE);
                tvReaminTitle.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvRemain.setTextColor(tvRemain.getResources().getColor(R.color.text_gray));
                tvReaminUnit.setTextColor(tvRemain.getResources().getColor(R.color.text_gray));
                tvReaminTitle.setVisibility(View.INVISIBLE);
                tvReaminUnit.setVisibility(View.VISIBLE);
                tvRemain.setText("");
                tvReaminUnit.setText("已售出");
                break;
            case "4":
                tvRemain.setTextColor(tvRemain.getResources().getColor(R.color.text_gray));
                tvReaminUnit.setTextColor(tvRemain.getResources().getColor(R.color.text_gray));
                tvReaminTitle.setVisibility(View.INVISIBLE);
                tvReaminUnit.setVisibility(View.VISIBLE);
                tvRemain.setText("");
                tvReaminUnit.setText("转让成功");
                break;
        }
        // Percent sold is truncated and capped at 100: origin 10000 with 2500 remaining gives
        // 75.0, so the label reads "75%" and the bar 0.75, while 99.9 shows as 99.
        double d_per = ((originAmount - remainAmount) / originAmount) * 100;
        int per = (int) d_per;
        if(per>100) {
            per = 100;
        }
        HorizontalProgressView horizontalProgressView = (HorizontalProgressView) holder.getView(R.id.item_invest_list_per_sb);
        if(items.get(position).getStatus().equals("400")) {
            horizontalProgressView.setProgress(per/100f,false);
        } else {
            horizontalProgressView.setProgress(per/100f,false);
        }
        setViewText(holder.getView(R.id.item_assign_list_per_tv), per + "%");
        setViewText(holder.getView(R.id.item_assign_list_repay_type_tv), items.get(position).getRepayTypeName());
        holder.itemView.setOnClickListener(new AssignItemClickListener(this, position));
    }

    public String formatRemainTime(String time) {
        // A non-numeric value throws NumberFormatException. For example, 90061 seconds gives
        // 1天1时1分1秒: 90061 / 86400 = 1 day, the remaining 3661 / 3600 = 1 hour, the remaining 61 /
        // 60 = 1 minute, and 1 second is left.
        long t = Long.parseLong(time);
        // time is in seconds: days, hours, minutes, seconds
        return t / 86400L + "天" +
                t % 86400L / 3600L + "时" +
                t % 86400L % 3600L / 60L + "分" +
                t % 86400L % 3600L % 60L + "秒";

    }
}
