/*
 * Places an order for part of a transfer through "transfer.invest.message"; the server texts the
 * buyer a code and replies with the order number and contracts that the resend and confirm steps
 * need.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.TransferInvestMessageResponse;

/**
 * 债权投资请求: places an order for part of a transfer and sends the buyer the SMS code
 */
public class TransferInvestMessageRequest extends BaseRequest<TransferInvestMessageResponse> {

    private String user_id;
    private String transfers_id;
    //购买的本金
    private String amount;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTransfers_id(String transfers_id) {
        this.transfers_id = transfers_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String getApiMethodName() {
        return "transfer.invest.message";
    }

    @Override
    public Class<TransferInvestMessageResponse> getResponseClass() {
        return TransferInvestMessageResponse.class;
    }
}
