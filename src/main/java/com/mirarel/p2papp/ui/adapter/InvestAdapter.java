/*
 * Binds Loan items into investment list rows showing title, loan-type tag, base and added rate,
 * total amount in units of ten thousand, term with its unit, a status-dependent remaining or state
 * label, funding progress and repayment type. Remaining amount and progress both come from the
 * same borrow total and the amount already raised. Tapping a row opens LoanDetailActivity for that
 * loan's ID.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.widget.HorizontalProgressView;

import java.util.List;

/**
 * 投资列表adapter
 */

public class InvestAdapter extends BaseRecycleAdapter<Loan> {

    public InvestAdapter(List<Loan> items) {
        super(items);
    }

    @Override
    protected void bindItem(BaseRecycleAdapter.BaseViewHolder holder, int position) {
        setViewText(holder.getView(R.id.item_invest_list_title_tv), items.get(position).getTitle());
        // The type tag is shown only for loan type "TYBD". INVISIBLE keeps its space, so the row
        // layout does not shift.
        if (items.get(position).getLoanType().equals("TYBD")) {//借款类型
            holder.getView(R.id.item_invest_list_loantype_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_invest_list_loantype_tv).setVisibility(View.INVISIBLE);//INVISIBLE
        }
        setViewText(holder.getView(R.id.item_invest_list_rate_tv), StringUtils.formatRate(items.get(position).getBaseRate()));
        // The total is divided by 10000.0 before formatting so it reads in 万元; for example,
        // 1500000 becomes 150.0 before formatAmount.
        setViewText(holder.getView(R.id.item_invest_list_amount_tv), "项目总额：" + StringUtils.formatAmount(items.get(position).getBorrowAmount()/10000.0) + "万元");

        // The added-rate text is set even when hidden, so a recycled row always carries the
        // current item's value.
        if (items.get(position).getAddRate() > 0.0) {
            holder.getView(R.id.item_invest_list_add_rate_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_invest_list_add_rate_tv).setVisibility(View.INVISIBLE);
        }
        setViewText(holder.getView(R.id.item_invest_list_add_rate_tv), "+" + StringUtils.formatRate(items.get(position).getAddRate()) + "%");

        setViewText(holder.getView(R.id.item_invest_list_term_debit_tv), items.get(position).getDebitTerm()+"");

        // Unit codes 1, 2 and 3 map to the day, month and year labels; any other code leaves the
        // unit text empty.
        int ternunit = items.get(position).getTermUnit();
        String term = "";
        switch (ternunit) {
            case 1:
                term = "天";
                break;
            case 2:
                term = "个月";
                break;
            case 3:
                term = "个年";
                break;
        }
        setViewText(holder.getView(R.id.item_invest_list_term_unit_tv), term);

        //剩余金额
        double total = items.get(position).getBorrowAmount();
        // Remaining is total minus the raised amount, kept at zero or more; for example, total
        // 100000 and raised 120000 gives 0.
        double current = items.get(position).getRealBorrowAmount();
        double remain = total - current;
        if (remain < 0) {
            remain = 0.00;
        }

        //投资状态 300-显示剩余金额，301-显示开放时间，400-抢光了，500-还款中，600-已还款
        TextView tvremian = (TextView) holder.getView(R.id.item_invest_list_remain_tv);
        TextView tvRemainTitle = (TextView) holder.getView(R.id.item_invest_list_reamin_title_tv);
        TextView tvjine = (TextView) holder.getView(R.id.item_invest_list_reamin_unit_tv);
        // Only status 300 shows the remaining amount with its title; 301 shows the open time, and
        // 400, 500 and 600 show a gray state label. Any other status sets nothing here, so the row
        // keeps whatever a previous bind left in these three views.
        switch (items.get(position).getStatus()) {
            case "300":
                tvremian.setTextColor(tvremian.getResources().getColor(R.color.text_black));
                tvremian.setText(StringUtils.formatCurrency(remain));
                tvjine.setText("元");
                tvjine.setTextColor(tvremian.getResources().getColor(R.color.text_black));
                tvjine.setVisibility(View.VISIBLE);
                tvRemainTitle.setVisibility(View.VISIBLE);
                break;
            case "301":
                tvremian.setTextColor(tvremian.getResources().getColor(R.color.orange));
                tvjine.setTextColor(tvremian.getResources().getColor(R.color.orange));
                tvRemainTitle.setVisibility(View.INVISIBLE);
                tvjine.setVisibility(View.VISIBLE);
                tvremian.setText(items.get(position).getOpenTime());
                tvjine.setText("开放");
                break;
            case "400":
                tvremian.setTextColor(tvremian.getResources().getColor(R.color.text_gray));
                tvjine.setTextColor(tvremian.getResources().getColor(R.color.text_gray));
                tvRemainTitle.setVisibility(View.INVISIBLE);
                tvjine.setVisibility(View.VISIBLE);
                tvremian.setText("");
                tvjine.setText("抢光了");
                break;
            case "500":
                tvremian.setTextColor(tvremian.getResources().getColor(R.color.text_gray));
                tvjine.setTextColor(tvremian.getResources().getColor(R.color.text_gray));
                tvRemainTitle.setVisibility(View.INVISIBLE);
                tvjine.setVisibility(View.VISIBLE);
                tvremian.setText("");
                tvjine.setText("还款中");
                break;
            case "600":
                tvremian.setTextColor(tvremian.getResources().getColor(R.color.text_gray));
                tvjine.setTextColor(tvremian.getResources().getColor(R.color.text_gray));
                tvRemainTitle.setVisibility(View.INVISIBLE);
                tvjine.setVisibility(View.VISIBLE);
                tvremian.setText("");
                tvjine.setText("已还款");
                break;
        }

        //投资进度
        int per = (int) ((current / total * 100));
        // The percentage is truncated by the int cast and then capped at 100. For example, 33900
        // raised of 100000 gives 33, and 120000 raised of 100000 gives 100.
        if (per > 100) {
            per = 100;
        }
        // The progress view takes a fraction from 0 to 1, so the capped percentage is divided by
        // 100 again.
        HorizontalProgressView pv = (HorizontalProgressView) holder.getView(R.id.item_invest_list_per_sb);
        if (items.get(position).getStatus().equals("400")) {
            pv.setProgress((float) per / 100, false);
        } else {
            pv.setProgress((float) per / 100, false);
        }
        setViewText(holder.getView(R.id.item_invest_list_per_tv), per + "%");

        //还款方式
        setViewText(holder.getView(R.id.item_invest_list_repay_type_tv), items.get(position).getRepayTypeName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loan ID travels to LoanDetailActivity under the LOAN_ID extra key; the
                // position captured at bind time picks the item.
                v.getContext().startActivity(new Intent(v.getContext(), LoanDetailActivity.class).putExtra("LOAN_ID", items.get(position).getId()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invest;
    }
}
