/*
 * Call to invest.mobile.start for one user and page; it is the ongoing half of the list
 * InvestMobileEndRequest pages through.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.InvestMobileStartResponse;

/**
 * 我的投资: one page of the user's investments still being repaid
 */
public class InvestMobileStartRequest extends BaseRequest<InvestMobileStartResponse> {

    private String userId;
    /**
     * An int that is 0 until set, while pages count from 1.
     */
    private int pageNum;

    @Override
    public String getApiMethodName() {
        return "invest.mobile.start";
    }

    @Override
    public Class<InvestMobileStartResponse> getResponseClass() {
        return InvestMobileStartResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
