/*
 * Call to mirarel.reds.search for one user and one kind of packet, answered by
 * MirarelRedsSearchResponse; no loan or page is sent.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelRedsSearchResponse;

/**
 * 我的红包: the user's red packets of one type ("0" unused, "1" used or expired)
 */
public class MirarelRedsSearchRequest extends BaseRequest<MirarelRedsSearchResponse> {

    private String userId;
    /**
     * A string code, "0" or "1", stored as given.
     */
    private String type;

    @Override
    public String getApiMethodName() {
        return "mirarel.reds.search";
    }

    @Override
    public Class<MirarelRedsSearchResponse> getResponseClass() {
        return MirarelRedsSearchResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
