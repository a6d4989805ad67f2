/*
 * Lists BankInfo items with a logo, short name and single-transaction limit. Tapping a row posts a
 * BankInfoEvent for that bank on the default EventBus and closes the screen that shows the list.
 */
package com.mirarel.p2papp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.BankInfoEvent;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.netinterface.bean.BankInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 银行卡 限额 adapter
 */

public class BankLimitAdapter extends BaseRecycleAdapter<BankInfo> {

    public BankLimitAdapter(List<BankInfo> items) {
        super(items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // The logo comes from the item's small logo URL through ImageLoader, and the limit is
        // shown as-is between the fixed label and the 元 suffix.
        ImageLoader.load((ImageView)holder.getView(R.id.bank_limit_icon_iv),items.get(position).getPcLogoSmall());
        setViewText(holder.getView(R.id.bank_limit_name_tv),items.get(position).getBankShortName());
        setViewText(holder.getView(R.id.bank_limit_day_tv),"单笔限额："+items.get(position).getSingleLimit()+"元");

        // The listener captures this bind's position. The row's context is cast to Activity, so
        // the list must be hosted directly by an Activity. The event is posted before finish() so
        // a subscriber gets the chosen bank as this screen closes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new BankInfoEvent(items.get(position)));
                ((Activity) view.getContext()).finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank_limit;
    }
}
