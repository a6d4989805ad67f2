/*
 * Call to invest.ranking.get with no fields, so no user or week is sent; the reply is typed
 * InvestRankingGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.InvestRankingGetResponse;

/**
 * 本周投资排行
 */
public class InvestRankingGetRequest extends BaseRequest<InvestRankingGetResponse> {

    @Override
    public String getApiMethodName() {
        return "invest.ranking.get";
    }

    @Override
    public Class<InvestRankingGetResponse> getResponseClass() {
        return InvestRankingGetResponse.class;
    }
}
