/*
 * Call to mirarel.reds.available.search for one user and one loan, answered by
 * MiraRelRedsAvailableSearchResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MiraRelRedsAvailableSearchResponse;

/**
 * 可用红包: the user's red packets usable for a loan
 */
public class MiraRelRedsAvailableSearchRequest extends BaseRequest<MiraRelRedsAvailableSearchResponse> {

    private String userId;
    /**
     * The loan the packets must fit; the same loanId is later sent with the chosen redId.
     */
    private String loanId;

    @Override
    public String getApiMethodName() {
        return "mirarel.reds.available.search";
    }

    @Override
    public Class<MiraRelRedsAvailableSearchResponse> getResponseClass() {
        return MiraRelRedsAvailableSearchResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }
}
