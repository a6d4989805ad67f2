/*
 * Holds InvestRepay entries for a transfer investment's per-day repayment query, in the same list
 * shape as the listing variant, returned as given.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InvestRepay;

import java.util.List;

/**
 * 转让投资回款_还款_投资_按天查询
 */

public class RepaymentTransferInvestIdResponse extends MiraRelResponse {

    private List<InvestRepay> data;

    public List<InvestRepay> getData() {
        return data;
    }

    public void setData(List<InvestRepay> data) {
        this.data = data;
    }


}
