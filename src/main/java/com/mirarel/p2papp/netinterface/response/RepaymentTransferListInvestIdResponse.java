/*
 * Holds the InvestRepay list for pending repayment details; an empty list and a null field are
 * distinct states the caller must both handle.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InvestRepay;

import java.util.List;

/**
 * 回款明细待收
 */

public class RepaymentTransferListInvestIdResponse extends MiraRelResponse {
    private List<InvestRepay> data;

    public List<InvestRepay> getData() {
        return data;
    }

    public void setData(List<InvestRepay> data) {
        this.data = data;
    }


}
