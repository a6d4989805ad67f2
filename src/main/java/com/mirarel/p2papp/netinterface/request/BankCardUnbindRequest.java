/*
 * Call to bank.card.unbind carrying only user_id. The reply is the plain MiraRelResponse, so a
 * refusal and its change id are read from msg, not from a typed field.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MiraRelResponse;

/**
 * 解绑银行卡: refused (msg = the change id for unbinding with documents) while money or investments remain
 */
public class BankCardUnbindRequest extends BaseRequest<MiraRelResponse> {

    private String user_id;

    @Override
    public String getApiMethodName() {
        return "bank.card.unbind";
    }

    @Override
    public Class<MiraRelResponse> getResponseClass() {
        return MiraRelResponse.class;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
