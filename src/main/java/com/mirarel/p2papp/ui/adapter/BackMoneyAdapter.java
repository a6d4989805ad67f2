/*
 * Shows one row per LoanRepayMain item, with its term number, formatted pay amount and planned
 * repayment time, in the item_back_money layout.
 */
package com.mirarel.p2papp.ui.adapter;

import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.LoanRepayMain;

import java.util.List;

/**
 * 还款明细adapter
 */

public class BackMoneyAdapter extends BaseRecycleAdapter<LoanRepayMain> {

    public BackMoneyAdapter(List<LoanRepayMain> items) {
        super(items);
    }

    /**
     * The term is position plus one; the int sum is done before the string join, so position 2
     * shows "3". The amount goes through StringUtils.formatAmount, and the time string is shown as
     * given.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((TextView)holder.getView(R.id.item_back_money_term_tv)).setText(position+1+"");
        ((TextView)holder.getView(R.id.item_back_money_amount_tv)).setText(StringUtils.formatAmount(items.get(position).getPayAmount()));
        ((TextView)holder.getView(R.id.item_back_money_date_tv)).setText(items.get(position).getPlanRepayTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_back_money;
    }
}
