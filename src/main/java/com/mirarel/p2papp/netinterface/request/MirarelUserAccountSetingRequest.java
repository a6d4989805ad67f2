/*
 * Call to mirarel.user.accountSeting carrying only userId; the signed forms come back typed
 * MirarelUserAccountSetingResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelUserAccountSetingResponse;

/**
 * 存管账户设置: the signed forms of the depository's trade-password and phone pages
 */
public class MirarelUserAccountSetingRequest extends BaseRequest<MirarelUserAccountSetingResponse> {

    /**
     * Stays null until setUserId runs.
     */
    private String userId;

    @Override
    public String getApiMethodName() {
        return "mirarel.user.accountSeting";
    }

    @Override
    public Class<MirarelUserAccountSetingResponse> getResponseClass() {
        return MirarelUserAccountSetingResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
