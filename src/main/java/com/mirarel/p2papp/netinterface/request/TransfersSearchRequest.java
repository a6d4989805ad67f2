/*
 * Loads one page of the transfer market through "transfers.search".
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.TransfersSearchResponse;

/**
 * 债权投资: the transfer market, one page
 */
public class TransfersSearchRequest extends BaseRequest<TransfersSearchResponse> {

    /**
     * These are boxed Integers, unlike the ints of the calendar requests, so an unset value stays
     * null and is not sent at all.
     */
    private Integer pageNum;
    private Integer pageSize;

    @Override
    public String getApiMethodName() {
        return "transfers.search";
    }

    @Override
    public Class<TransfersSearchResponse> getResponseClass() {
        return TransfersSearchResponse.class;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
