/*
 * Call to autoInvest.initData carrying only userId; the current settings come back typed
 * AutoInvestInitDataResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.AutoInvestInitDataResponse;

/**
 * 自动投标: the user's current settings
 */
public class AutoInvestInitDataRequest extends BaseRequest<AutoInvestInitDataResponse> {

    /**
     * Stays null until setUserId runs.
     */
    private String userId;

    @Override
    public String getApiMethodName() {
        return "autoInvest.initData";
    }

    @Override
    public Class<AutoInvestInitDataResponse> getResponseClass() {
        return AutoInvestInitDataResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
