/*
 * Wraps one page of LoanInvest records for the my-investments screen; the Page is stored and
 * handed back by reference, and stays null until setPage runs.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.LoanInvest;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 我的投资页面数据
 */
public class LoanInvestResponse extends MiraRelResponse {

    private Page<LoanInvest> page;

    public Page<LoanInvest> getPage() {
        return page;
    }

    public void setPage(Page<LoanInvest> page) {
        this.page = page;
    }

}
