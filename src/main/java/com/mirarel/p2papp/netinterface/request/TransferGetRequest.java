/*
 * Fetches one transfer on the market by its id through "transfer.get";
 * AssignDetailPresenter.loadLoan sets transfers_id and reads the Transfers from the reply.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.TransferGetResponse;

/**
 * 债权详情: one transfer on the market
 */
public class TransferGetRequest extends BaseRequest<TransferGetResponse> {

    private String transfers_id;

    public void setTransfers_id(String transfers_id) {
        this.transfers_id = transfers_id;
    }

    @Override
    public String getApiMethodName() {
        return "transfer.get";
    }

    @Override
    public Class<TransferGetResponse> getResponseClass() {
        return TransferGetResponse.class;
    }
}
