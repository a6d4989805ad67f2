/*
 * Holds one page of the user's LoanInvest records for choosing what to transfer, reusing the same
 * bean type as the my-investments response.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.LoanInvest;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 我的投资情况，用于转让投资
 */

public class TransferInvestsSearchResponse extends MiraRelResponse {
    private Page<LoanInvest> page;

    public Page<LoanInvest> getPage() {
        return page;
    }

    public void setPage(Page<LoanInvest> page) {
        this.page = page;
    }
}
