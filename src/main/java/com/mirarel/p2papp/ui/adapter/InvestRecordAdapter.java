/*
 * Binds InvestRecord items into rows with investment time, title, status, pending principal and
 * interest, a coupon tag, and interest and repayment dates. The mode string given at construction
 * decides whether the amount columns get relabeled. Tapping a row opens InvestRecordDetailActivity
 * with the whole record attached.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.ui.activity.InvestRecordDetailActivity;

import java.util.List;

/**
 * 投资记录adapter
 */

public class InvestRecordAdapter extends BaseRecycleAdapter<InvestRecord> {

    /**
     * Fixed for the adapter's life; only "1" changes the column labels in bindItem.
     */
    private String mode;

    public InvestRecordAdapter(List<InvestRecord> items, String mode) {
        super(items);
        this.mode = mode;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {

        TextView txt = (TextView) holder.getView(R.id.loan_detail_top_select_red);
        // The coupon tag is GONE when there is no red type. Type "1" shows a deduction amount, and
        // every other type shows a cash-back amount.
        if (StringUtils.isEmpty(items.get(position).getRedType())) {
            txt.setVisibility(View.GONE);
        } else {
            txt.setVisibility(View.VISIBLE);
            //1-抵扣 其他-返现
            if (items.get(position).getRedType().equals("1")) {
                txt.setText("抵扣" + items.get(position).getRedAmount() + "元");
            } else {
                txt.setText("返现" + items.get(position).getRedAmount() + "元");
            }
        }

        setViewText(holder.getView(R.id.invest_record_invest_time_tv), items.get(position).getInvestTime());
        setViewText(holder.getView(R.id.invest_record_title_tv), items.get(position).getTitle());
        setViewText(holder.getView(R.id.invest_record_status_tv), items.get(position).getStatusName());
        setViewText(holder.getView(R.id.invest_record_amount_tv), StringUtils.formatDecimal(items.get(position).getPendPrincipal()));
        setViewText(holder.getView(R.id.invest_record_interest_tv), StringUtils.formatDecimal(items.get(position).getPendInterest()));
        if (!StringUtils.isEmpty(items.get(position).getInterestTime())) {
            // Only the first ten characters of the interest time are shown, so a non-empty value
            // must be at least ten characters long; an empty value leaves the label with no date.
            setViewText(holder.getView(R.id.invest_record_interest_time_tv), "计息日期：" + items.get(position).getInterestTime().substring(0,10));
        } else {
            setViewText(holder.getView(R.id.invest_record_interest_time_tv), "计息日期：");
        }
        if (!StringUtils.isEmpty(items.get(position).getLastPlanRepayTime())) {
            setViewText(holder.getView(R.id.invest_record_repay_time_tv), "还款日期：" + items.get(position).getLastPlanRepayTime().substring(0,10));
        } else {
            setViewText(holder.getView(R.id.invest_record_repay_time_tv), "还款日期：");
        }

        // Since mode never changes, rows of one adapter either all get these labels or all keep
        // the ones from the layout.
        if(mode.equals("1")){
            setViewText(holder.getView(R.id.invest_record_amount_name_tv), "项目本金(元)");
            setViewText(holder.getView(R.id.invest_record_interest_name_tv), "赚取利息(元)");
        }

        // The record goes to the detail screen under the INTENT_INVEST_RECORD extra key.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), InvestRecordDetailActivity.class);
                intent.putExtra("INTENT_INVEST_RECORD", items.get(position));
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invest_record;
    }
}
