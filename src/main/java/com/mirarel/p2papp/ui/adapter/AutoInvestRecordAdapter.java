/*
 * Fills item_auto_invest_record rows from the history of auto-invest settings: creation time, on
 * or off state, the amount range and the enabled loan terms joined into one label.
 */
package com.mirarel.p2papp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.AutoInvestRecord;

import java.util.List;

public class AutoInvestRecordAdapter extends BaseRecycleAdapter<AutoInvestRecord> {

    public AutoInvestRecordAdapter(List<AutoInvestRecord> items) {
        super(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_auto_invest_record;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        AutoInvestRecord autoInvestRecord = items.get(position);
        setViewText(holder.getView(R.id.time_textView), autoInvestRecord.getCreateTime());
        //开启状态
        final TextView tvStatus = (TextView) holder.getView(R.id.status_textView);
        // Only "1" counts as on, which also shows bottom_view; any other value, null included,
        // shows off and hides it.
        if ("1".equals(autoInvestRecord.getIsAutoInvest())) {
            tvStatus.setText("开启");
            tvStatus.setTextColor(App.getApp().getApplication().getApplicationContext().getResources().getColor(R.color.text_red));
            holder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
        } else {
            tvStatus.setText("关闭");
            tvStatus.setTextColor(App.getApp().getApplication().getApplicationContext().getResources().getColor(R.color.gray_999));
            holder.getView(R.id.bottom_view).setVisibility(View.GONE);
        }

        // A minimum of 0 shows as 500元 and a maximum of 0 as 不限; other values are cast to int, so
        // 1000.9 shows as 1000元. Minimum 0 with maximum 5000 gives "500元-5000元".
        String moneyMinStr = autoInvestRecord.getMinRetentionAmount()==0? 500 + "元": (int) autoInvestRecord.getMinRetentionAmount() + "元";
        String moneyMaxStr = autoInvestRecord.getMaxRetentionAmount()==0? "不限": (int)autoInvestRecord.getMaxRetentionAmount() + "元";
        setViewText(holder.getView(R.id.money_number_textView), moneyMinStr + "-" + moneyMaxStr);

        String number ;
        // Each enabled term adds its number and a comma; the last comma is then replaced by 个月.
        // With one and six months enabled, "1,6," becomes "1,6个月", and with none enabled the text
        // is empty.
        number = (isEnabled(autoInvestRecord.getTermOneMonth())? "1,": "") +
                (isEnabled(autoInvestRecord.getTermThreeMonth())? "3,": "") +
                (isEnabled(autoInvestRecord.getTermSixMonth())? "6,": "") +
                (isEnabled(autoInvestRecord.getTermTwelveMonth())? "12,": "");
        Log.e("number===", number);
        number = number.length()>0? number.substring(0, number.length() - 1) + "个月": "";
        setViewText(holder.getView(R.id.cycle_textView), number);

    }

    /**
     * Only the exact string "1" enables a term; null or any other value leaves it out.
     */
    private boolean isEnabled(String status) {
        return "1".equals(status);
    }
}
