/*
 * Carries the list of InvestRepay entries for a listing investment's per-day repayment query; the
 * List is returned as the same reference given.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InvestRepay;

import java.util.List;

/**
 * 投资回款_还款_投资_按天查询
 */

public class RepaymentLoanInvestIdResponse extends MiraRelResponse {
    private List<InvestRepay> data;

    public List<InvestRepay> getData() {
        return data;
    }

    public void setData(List<InvestRepay> data) {
        this.data = data;
    }



}
