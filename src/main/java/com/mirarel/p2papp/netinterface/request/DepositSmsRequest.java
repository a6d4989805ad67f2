/*
 * First step of a recharge: deposit.sms with the user, amount and mobile, answered by
 * DepositSmsResponse. DepositConfirmRequest then finishes the recharge with the received code.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.DepositSmsResponse;

/**
 * 发送充值短信: a recharge of amount with the bound card, or with the card given here when it binds the first one
 */
public class DepositSmsRequest extends BaseRequest<DepositSmsResponse> {

    private String user_id;
    /**
     * Amount as text: it is not parsed or range-checked here.
     */
    private String amount;
    private String mobile;
    /**
     * Needed only when no card is bound yet, and then bank_name should name the bank of that card.
     */
    private String bank_card_no;
    private String bank_name;

    @Override
    public String getApiMethodName() {
        return "deposit.sms";
    }

    @Override
    public Class<DepositSmsResponse> getResponseClass() {
        return DepositSmsResponse.class;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
