/*
 * Completes a transfer purchase through "transfer.invest.confirm" by sending the order number
 * together with the SMS code the buyer received.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.TransferInvestConfirmResponse;

/**
 * 债权投资确认: completes the order with the SMS code
 */
public class TransferInvestConfirmRequest extends BaseRequest<TransferInvestConfirmResponse> {

    /**
     * This must be the number from the latest successful order or resend reply, because
     * AssignDetailPresenter.onConfirm sends whichever number it stored last.
     */
    private String order_no;
    private String check_code;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    @Override
    public String getApiMethodName() {
        return "transfer.invest.confirm";
    }

    @Override
    public Class<TransferInvestConfirmResponse> getResponseClass() {
        return TransferInvestConfirmResponse.class;
    }
}
