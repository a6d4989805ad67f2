/*
 * Reads the row's packet from the adapter at click time. A usable packet is stored in
 * LoanDetailTopPresenter.selectedRedPacket and posted as a RedEvent on the default EventBus, and
 * then the activity holding the view is finished.
 */
package com.mirarel.p2papp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.mirarel.p2papp.bean.RedEvent;
import com.mirarel.p2papp.image.ToastUtils;
import com.mirarel.p2papp.netinterface.bean.RedPacket;
import com.mirarel.p2papp.presenter.LoanDetailTopPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the row's red packet for the investment and closes the picker; a packet marked "-1" is not
 * usable for this loan.
 */
class RedPackageClickListener implements View.OnClickListener {
    private final RedPackageAdapter adapter;
    private final int position;

    RedPackageClickListener(RedPackageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RedPacket redPacket = adapter.items.get(position);
        // Checked first, so an unusable packet only shows a toast and the picker stays open.
        if ("-1".equals(redPacket.getStatus())) {
            ToastUtils.show("该红包不适用于当前标的");
            return;
        }
        LoanDetailTopPresenter.selectedRedPacket = redPacket;
        EventBus.getDefault().post(new RedEvent(redPacket));
        ((Activity) v.getContext()).finish();
    }
}
