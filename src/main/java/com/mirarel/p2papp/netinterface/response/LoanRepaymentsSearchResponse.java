/*
 * Carries one page of LoanRepayMain entries for the repayment query; getPage returns the same Page
 * object passed to setPage, or null if none was set.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.LoanRepayMain;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 我的还款信息请求
 */
public class LoanRepaymentsSearchResponse extends MiraRelResponse {
    private Page<LoanRepayMain> page;

    public Page<LoanRepayMain> getPage() {
        return page;
    }

    public void setPage(Page<LoanRepayMain> page) {
        this.page = page;
    }
}
