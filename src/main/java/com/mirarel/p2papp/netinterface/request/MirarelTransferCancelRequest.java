/*
 * Sends transfer_id as mirarel.transfer.cancel and reads a MirarelTransferCancelResponse; a null
 * id is not caught here.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelTransferCancelResponse;

public class MirarelTransferCancelRequest extends BaseRequest<MirarelTransferCancelResponse> {

    /**
     * transfer_id is a String, so an id read from Transfers.getId can be set without conversion.
     */
    private String transfer_id;

    public String getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(String transfer_id) {
        this.transfer_id = transfer_id;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.transfer.cancel";
    }

    @Override
    public Class<MirarelTransferCancelResponse> getResponseClass() {
        return MirarelTransferCancelResponse.class;
    }
}
