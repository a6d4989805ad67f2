/*
 * Call to autoInvest.record for one user and one page, answered by AutoInvestRecordResponse; to
 * page through the records, repeat it with the next pageNum.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.AutoInvestRecordResponse;

/**
 * 自动投标记录: one page of the user's auto-invest changes, newest first
 */
public class AutoInvestRecordRequest extends BaseRequest<AutoInvestRecordResponse> {

    private String userId;
    /**
     * An int that is 0 until set, while pages count from 1.
     */
    private int pageNum;

    @Override
    public String getApiMethodName() {
        return "autoInvest.record";
    }

    @Override
    public Class<AutoInvestRecordResponse> getResponseClass() {
        return AutoInvestRecordResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
