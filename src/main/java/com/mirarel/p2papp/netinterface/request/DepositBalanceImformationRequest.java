/*
 * Call to deposit.balance.imformation carrying only user_id; the balance, card and rules come back
 * typed DepositBalanceImformationResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.DepositBalanceImformationResponse;

/**
 * 查账户余额信息: usable amount, bound card and withdraw rules
 */
public class DepositBalanceImformationRequest extends BaseRequest<DepositBalanceImformationResponse> {

    /**
     * Stays null until setUser_id runs.
     */
    private String user_id;

    @Override
    public String getApiMethodName() {
        return "deposit.balance.imformation";
    }

    @Override
    public Class<DepositBalanceImformationResponse> getResponseClass() {
        return DepositBalanceImformationResponse.class;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
