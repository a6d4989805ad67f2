/*
 * Holds one Page of published Loan listings; the accessors use the raw Page type, so callers see
 * its elements without the Loan type.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 已发布标的请求返回值
 */
public class LoansSearchResponse extends MiraRelResponse {

    private Page<Loan> page;//标的列表

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
