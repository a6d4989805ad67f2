/*
 * Holds one page of UsableTransferVo items, the investments that can be offered for transfer, in
 * data; the Page reference is stored and returned as given.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.UsableTransferVo;

/**
 * 可转让数据
 */

public class MirarelUsableTransferVoResponse extends MiraRelResponse {
    private Page<UsableTransferVo> data;

    public Page<UsableTransferVo> getData() {
        return data;
    }

    public void setData(Page<UsableTransferVo> data) {
        this.data = data;
    }

}
