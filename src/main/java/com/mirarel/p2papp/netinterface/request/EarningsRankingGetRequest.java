/*
 * Call to earnings.ranking.get with no fields, so the ranking cannot be narrowed by user or page
 * here; the reply is EarningsRankingGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.EarningsRankingGetResponse;

/**
 * 收益排行
 */
public class EarningsRankingGetRequest extends BaseRequest<EarningsRankingGetResponse> {

    @Override
    public String getApiMethodName() {
        return "earnings.ranking.get";
    }

    @Override
    public Class<EarningsRankingGetResponse> getResponseClass() {
        return EarningsRankingGetResponse.class;
    }
}
