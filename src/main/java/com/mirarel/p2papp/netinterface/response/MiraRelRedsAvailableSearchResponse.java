/*
 * Carries the page of red packets the user can currently use, under the field name data, stored
 * and returned by reference without checks.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.RedPacket;

/**
 * 红包可用
 */

public class MiraRelRedsAvailableSearchResponse extends MiraRelResponse {

    private Page<RedPacket> data;

    public Page<RedPacket> getData() {
        return data;
    }

    public void setData(Page<RedPacket> data) {
        this.data = data;
    }

}
