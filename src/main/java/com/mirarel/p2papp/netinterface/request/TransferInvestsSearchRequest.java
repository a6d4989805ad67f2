/*
 * Pages through the purchases made of one transfer via "transfer.invests.search", chosen by
 * transfers_id and a page number.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.TransferInvestsSearchResponse;

/**
 * 转让投资记录: who bought parts of one transfer, by page
 */
public class TransferInvestsSearchRequest extends BaseRequest<TransferInvestsSearchResponse> {

    private String transfers_id;
    /**
     * The page number travels as text; if it is never set it stays null and is left out of the
     * parameters.
     */
    private String pageNum;

    public void setTransfers_id(String transfers_id) {
        this.transfers_id = transfers_id;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String getApiMethodName() {
        return "transfer.invests.search";
    }

    @Override
    public Class<TransferInvestsSearchResponse> getResponseClass() {
        return TransferInvestsSearchResponse.class;
    }
}
