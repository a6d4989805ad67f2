/*
 * Shows invited friends in rows with alternating white and light-gray backgrounds, giving each
 * friend's registration time cut to its first ten characters, real name and masked mobile number.
 */
package com.mirarel.p2papp.ui.adapter;

import android.graphics.Color;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.InviteFriends;

import java.util.List;

/**
 * 邀请的好友adapter
 */

public class InviteFriendsAdapter extends BaseRecycleAdapter<InviteFriends> {

    public InviteFriendsAdapter(List<InviteFriends> items) {
        super(items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {

        // Even list indexes are white and odd ones are #f4f4f4. Both branches set a color, so
        // recycled rows never keep the wrong stripe.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(Color.WHITE);
        else
            holder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));

        // substring(0,10) needs a registration time of at least ten characters.
        setViewText(holder.getView(R.id.invite_friend_date_tv), items.get(position).getRegisterTime().substring(0,10));
        setViewText(holder.getView(R.id.invite_friend_name_tv), items.get(position).getRealName());
        setViewText(holder.getView(R.id.invite_friend_phone_tv), items.get(position).getFriendsSecureMobile());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invite_friend;
    }
}
