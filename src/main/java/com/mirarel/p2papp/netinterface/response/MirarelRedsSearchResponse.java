/*
 * Carries a page of red packets for the full red-packet list; same shape as the available-packets
 * response but its own type.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.RedPacket;

/**
 * 红包列表
 */

public class MirarelRedsSearchResponse extends MiraRelResponse {

    private Page<RedPacket> data;

    public Page<RedPacket> getData() {
        return data;
    }

    public void setData(Page<RedPacket> data) {
        this.data = data;
    }

}
