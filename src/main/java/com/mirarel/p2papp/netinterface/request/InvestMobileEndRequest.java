/*
 * Call to invest.mobile.end for one user and page; it is the finished half of the list
 * InvestMobileStartRequest pages through.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.InvestMobileEndResponse;

/**
 * 我的投资: one page of the user's investments repaid in full
 */
public class InvestMobileEndRequest extends BaseRequest<InvestMobileEndResponse> {

    private String userId;
    /**
     * An int that is 0 until set, while pages count from 1.
     */
    private int pageNum;

    @Override
    public String getApiMethodName() {
        return "invest.mobile.end";
    }

    @Override
    public Class<InvestMobileEndResponse> getResponseClass() {
        return InvestMobileEndResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
