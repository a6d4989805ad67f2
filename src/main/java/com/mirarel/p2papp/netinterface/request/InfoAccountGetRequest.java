/*
 * Call to info.account.get carrying only userId; the name and card come back typed
 * InfoAccountGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.InfoAccountGetResponse;

/**
 * 绑定账户详情: the user's real name and bound card
 */
public class InfoAccountGetRequest extends BaseRequest<InfoAccountGetResponse> {

    /**
     * Stays null until setUserId runs.
     */
    private String userId;

    @Override
    public String getApiMethodName() {
        return "info.account.get";
    }

    @Override
    public Class<InfoAccountGetResponse> getResponseClass() {
        return InfoAccountGetResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
