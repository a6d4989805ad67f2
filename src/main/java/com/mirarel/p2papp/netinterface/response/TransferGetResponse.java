/*
 * Carries the single Transfers that AssignDetailPresenter.loadLoan shows and later uses to price
 * purchases.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Transfers;

/**
 * 债权详情
 */
public class TransferGetResponse extends MiraRelResponse {

    private Transfers transfers;

    public Transfers getTransfers() {
        return transfers;
    }
}
