/*
 * Fills item_account_flow rows from AccountFlow entries with the flow type name, a signed amount,
 * the balance after the entry and its creation time.
 */
package com.mirarel.p2papp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.AccountFlow;

import java.util.List;

public class AccountFlowAdapter extends BaseRecycleAdapter<AccountFlow> {

    public AccountFlowAdapter(List<AccountFlow> items) {
        super(items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((TextView) holder.getView(R.id.account_flow_type_tv)).setText(items.get(position).getFlowTypeName());
        TextView moneyTV = (TextView) holder.getView(R.id.account_flow_money_tv);
        // The sign comes from income alone: income above 0 shows "+" and the income in the parsed
        // colour; otherwise it shows "-" and the cash outlay in red. For example, income 0 and
        // outlay 50 give "-" followed by formatMoney(50).
        Double money = items.get(position).getCashOutlay();
        if(items.get(position).getCashIncome()>0){
            moneyTV.setTextColor(Color.parseColor("#0cbe74"));
            moneyTV.setText("+" + StringUtils.formatMoney(items.get(position).getCashIncome()));
        }else{
            moneyTV.setTextColor(Color.RED);
            moneyTV.setText("-" + StringUtils.formatMoney(money));
        }

        ((TextView) holder.getView(R.id.account_flow_balance_tv)).setText(StringUtils.formatMoney(items.get(position).getBalance()));
        ((TextView) holder.getView(R.id.account_flow_date_tv)).setText(items.get(position).getCreateTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account_flow;
    }


}
