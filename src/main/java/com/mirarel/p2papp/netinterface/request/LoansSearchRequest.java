/*
 * Call to loans.search, answered by LoansSearchResponse; no user is sent.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoansSearchResponse;

/**
 * 已发布标的, one page
 */
public class LoansSearchRequest extends BaseRequest<LoansSearchResponse> {

    /**
     * Integer rather than int, so a page number or size left unset stays null instead of 0.
     */
    private Integer pageNum;
    private Integer pageSize;

    @Override
    public String getApiMethodName() {
        return "loans.search";
    }

    @Override
    public Class<LoansSearchResponse> getResponseClass() {
        return LoansSearchResponse.class;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
