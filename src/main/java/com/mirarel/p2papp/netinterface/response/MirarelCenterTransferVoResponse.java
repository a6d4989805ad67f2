/*
 * Returns one page of Transfers for the user's own transfers list, held in data and returned as
 * the same reference given to setData.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.Transfers;

/**
 * 我的转让
 */

public class MirarelCenterTransferVoResponse extends MiraRelResponse {
    private Page<Transfers> data;

    public Page<Transfers> getData() {
        return data;
    }

    public void setData(Page<Transfers> data) {
        this.data = data;
    }


}
