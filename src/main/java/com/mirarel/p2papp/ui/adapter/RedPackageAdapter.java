/*
 * Binds each red packet in the list to one row of a recycler list. The packet's status picks the
 * row background, the text colours and an optional status badge, and its fields fill the amount,
 * rule, title, description and expiry texts. Items are read by position from the list held by the
 * base adapter on each bind. Built with readOnly false, every bound row gets a click listener made
 * from this adapter and the row's position; with the one-argument constructor, rows get no click
 * handling.
 */
package com.mirarel.p2papp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.RedPacket;

import java.util.List;

public class RedPackageAdapter extends BaseRecycleAdapter<RedPacket> {

    /**
     * Defaults to true, so the one-argument constructor gives rows that cannot be clicked.
     */
    private boolean readOnly = true;

    public RedPackageAdapter(List<RedPacket> items) {
        super(items);
    }

    public RedPackageAdapter(List<RedPacket> items, boolean readOnly) {
        super(items);
        this.readOnly = readOnly;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_package;
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, int position) {
        // Status is compared with "0".equals(...), so a null status falls through to the last
        // branch. Every branch sets the background and all four text colors because holders are
        // reused across rows; the status image is cleared for the same reason.
        ((ImageView) holder.getView(R.id.red_status_img)).setImageDrawable(null);
        if ("0".equals(items.get(position).getStatus())) {
            // Status "0" is the only case drawn with the light background, yellow amount texts
            // (rgb 253, 237, 1) and a red expiry date.
            holder.getView(R.id.rl).setBackgroundResource(R.drawable.red_left_light);
            ((TextView) holder.getView(R.id.red_amount_tv)).setTextColor(Color.rgb(253, 237, 1));
            ((TextView) holder.getView(R.id.red_amount_tv1)).setTextColor(Color.rgb(253, 237, 1));
            ((TextView) holder.getView(R.id.red_rule_amount_tv)).setTextColor(Color.rgb(253, 237, 1));

            ((TextView) holder.getView(R.id.red_date_tv)).setTextColor(Color.RED);
        } else if ("-1".equals(items.get(position).getStatus())) {
            // Status "-1" greys the background and all four texts with rgb(163, 163, 163) and
            // leaves the badge empty.
            holder.getView(R.id.rl).setBackgroundResource(R.drawable.red_left_night);
            ((TextView) holder.getView(R.id.red_amount_tv)).setTextColor(Color.rgb(163, 163, 163));
            ((TextView) holder.getView(R.id.red_amount_tv1)).setTextColor(Color.rgb(163, 163, 163));
            ((TextView) holder.getView(R.id.red_rule_amount_tv)).setTextColor(Color.rgb(163, 163, 163));

            ((TextView) holder.getView(R.id.red_date_tv)).setTextColor(Color.rgb(163, 163, 163));
        } else {
            ((TextView) holder.getView(R.id.red_date_tv)).setTextColor(Color.rgb(163, 163, 163));
            // Among the remaining statuses, only "1" gets the red_status_1 badge; every other
            // value gets red_status_2.
            if ("1".equals(items.get(position).getStatus())) {
                ((ImageView) holder.getView(R.id.red_status_img)).setImageResource(R.drawable.red_status_1);
            } else {
                ((ImageView) holder.getView(R.id.red_status_img)).setImageResource(R.drawable.red_status_2);
            }
            holder.getView(R.id.rl).setBackgroundResource(R.drawable.red_left_night);
            ((TextView) holder.getView(R.id.red_amount_tv)).setTextColor(Color.rgb(163, 163, 163));
            ((TextView) holder.getView(R.id.red_amount_tv1)).setTextColor(Color.rgb(163, 163, 163));
            ((TextView) holder.getView(R.id.red_rule_amount_tv)).setTextColor(Color.rgb(163, 163, 163));
        }

        setViewText(holder.getView(R.id.red_amount_tv), items.get(position).getRedAmount());

        // getRedType must not be null, since equals is called on it. Type "1" is written as a
        // deduction rule and any other type as a cashback rule, so a ruleAmount of 100 gives
        // 满100抵扣 or 满100返现.
        if (items.get(position).getRedType().equals("1")) {
            setViewText(holder.getView(R.id.red_rule_amount_tv), "满" + items.get(position).getRuleAmount() + "抵扣");
        } else {
            setViewText(holder.getView(R.id.red_rule_amount_tv), "满" + items.get(position).getRuleAmount() + "返现");
        }
        setViewText(holder.getView(R.id.select_red_title_tv), items.get(position).getRedName());
        setViewText(holder.getView(R.id.red_desc_tv), items.get(position).getRedDesc());
        setViewText(holder.getView(R.id.red_date_tv), "有效期至：" + items.get(position).getUseEndDate());
        // The position is fixed when the listener is made, so a row must be bound again after
        // items shift for its listener to carry the new index.
        if (!readOnly) {
            /*
            **敲定红包点击事件
            * */
            holder.itemView.setOnClickListener(new RedPackageClickListener(this, position));
        }
    }
}
