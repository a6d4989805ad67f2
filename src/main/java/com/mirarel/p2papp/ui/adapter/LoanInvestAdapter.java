/*
 * Shows investors of a loan, one row each, with masked mobile, formatted amount and confirmation
 * time from LoanInvest.
 */
package com.mirarel.p2papp.ui.adapter;

import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.LoanInvest;

import java.util.List;

/**
 * 借入详情 投资记录
 */

public class LoanInvestAdapter extends BaseRecycleAdapter<LoanInvest> {

    public LoanInvestAdapter(List<LoanInvest> items) {
        super(items);
    }

    /**
     * Only the amount is formatted; the mobile and time strings are shown as the server gave them.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((TextView) holder.getView(R.id.loan_invest_mobile_tv)).setText(items.get(position).getSecureMobile());//手机号
        ((TextView) holder.getView(R.id.loan_invest_amount_tv)).setText(StringUtils.formatAmount(items.get(position).getAmount()));
        ((TextView) holder.getView(R.id.loan_invest_date_tv)).setText(items.get(position).getConfirmProcessTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_loan_invest;
    }
}
