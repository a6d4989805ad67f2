/*
 * Call to mirarel.consigneeaddress.get carrying only userId; the address comes back in
 * MirarelConsigneeaddressGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelConsigneeaddressGetResponse;

/**
 * 地址查询: the user's receiving address
 */
public class MirarelConsigneeaddressGetRequest extends BaseRequest<MirarelConsigneeaddressGetResponse> {

    /**
     * Stays null until setUserId runs.
     */
    private String userId;

    @Override
    public String getApiMethodName() {
        return "mirarel.consigneeaddress.get";
    }

    @Override
    public Class<MirarelConsigneeaddressGetResponse> getResponseClass() {
        return MirarelConsigneeaddressGetResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
