/*
 * Call to account.funds.get: the user and page are set through the setters, and the reply is typed
 * AccountFundsGetResponse. There are no getters, so these values are read only from outside the
 * class.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.AccountFundsGetResponse;

/**
 * 资金流水: one page of the user's fund flow, newest first
 */
public class AccountFundsGetRequest extends BaseRequest<AccountFundsGetResponse> {

    private String userId;
    /**
     * An int that is 0 until set, while pages count from 1, so set it first.
     */
    private int pageNum;

    @Override
    public String getApiMethodName() {
        return "account.funds.get";
    }

    @Override
    public Class<AccountFundsGetResponse> getResponseClass() {
        return AccountFundsGetResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
