/*
 * Wraps a page of Transfers for the debt-transfer investment list; getPage and setPage use the raw
 * Page type, dropping the element type.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.Transfers;

/**
 * 投资页面数据 债权投资
 */
public class TransfersSearchResponse extends MiraRelResponse {
    private Page<Transfers> page;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
