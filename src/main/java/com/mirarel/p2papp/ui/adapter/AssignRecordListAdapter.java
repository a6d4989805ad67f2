/*
 * Fills item_assign_record rows with a user's transfer records; each instance serves one tab,
 * chosen by the status string given at construction. "usable" is the transferable tab, "underway"
 * the in-progress tab, and any other value the finished tab. The status button's text, colour and
 * background are set from the tab and, on the in-progress tab, from the item's own status. Taps on
 * the repay-term and status views go to listener classes given this adapter and the row position;
 * the presenter is only stored here.
 */
package com.mirarel.p2papp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.SessionManager;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.presenter.AssignRecordPresenter;

import java.util.List;

public class AssignRecordListAdapter extends BaseRecycleAdapter<Transfers> {

    final String status;
    final AssignRecordPresenter presenter;

    public AssignRecordListAdapter(final List<Transfers> items, final String status, final AssignRecordPresenter presenter) {
        super(items);
        this.status = status;
        this.presenter = presenter;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        setViewText(holder.getView(R.id.assign_record_title_tv), items.get(position).getTransferName());
        // The rate gets a "%" suffix here, while AssignAdapter shows formatRate alone.
        setViewText(holder.getView(R.id.assign_record_rate_tv), StringUtils.formatRate(items.get(position).getRate()) + "%");
        setViewText(holder.getView(R.id.assign_record_invest_tv), StringUtils.formatAmount(items.get(position).getOriginAmount()));
        setViewText(holder.getView(R.id.assign_record_day_tv), items.get(position).getRangeDate());
        setViewText(holder.getView(R.id.assign_record_repay_time_tv), items.get(position).getLastRepayTime());
        holder.getView(R.id.assign_record_repay_term_tv).setOnClickListener(new AssignRecordRepayTermClickListener(this, position));
        holder.getView(R.id.assign_record_status_tv).setOnClickListener(new AssignRecordStatusClickListener(this, position));

        TextView tvStatus = (TextView) holder.getView(R.id.assign_record_status_tv);

        // Every branch sets text, colour and background, so a recycled row keeps nothing from its
        // last bind. On the in-progress tab only item status "1" offers cancel on the styled
        // background; any other status shows "not cancellable" in grey on white.
        if (status.equals("usable")) {//可转让
            tvStatus.setText("发起转让");
            // Colours come from the context held by SessionManager's singleton rather than from
            // the row's view.
            tvStatus.setTextColor(SessionManager.getInstance().getContext().getResources().getColor(R.color.text_white));
            tvStatus.setBackgroundResource(R.drawable.assign_list_bg);
        } else if (status.equals("underway")) {//转让中
            if ("1".equals(items.get(position).getStatus())) {
                tvStatus.setText("撤销");
                tvStatus.setTextColor(SessionManager.getInstance().getContext().getResources().getColor(R.color.text_white));
                tvStatus.setBackgroundResource(R.drawable.assign_list_bg);
            } else {
                tvStatus.setText("不可撤销");
                tvStatus.setTextColor(SessionManager.getInstance().getContext().getResources().getColor(R.color.text_gray));
                tvStatus.setBackgroundColor(Color.WHITE);
            }
        } else {//已转让
            tvStatus.setText("已转让");
            tvStatus.setTextColor(SessionManager.getInstance().getContext().getResources().getColor(R.color.text_gray));
            tvStatus.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_assign_record;
    }
}
