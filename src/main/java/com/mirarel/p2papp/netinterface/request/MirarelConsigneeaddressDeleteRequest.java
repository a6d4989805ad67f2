/*
 * Call to mirarel.consigneeaddress.delete carrying only userId. No address id is sent, and the
 * reply is typed MirarelConsigneeaddressDeleteResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelConsigneeaddressDeleteResponse;

/**
 * 删除地址
 */
public class MirarelConsigneeaddressDeleteRequest extends BaseRequest<MirarelConsigneeaddressDeleteResponse> {

    private String userId;

    @Override
    public String getApiMethodName() {
        return "mirarel.consigneeaddress.delete";
    }

    @Override
    public Class<MirarelConsigneeaddressDeleteResponse> getResponseClass() {
        return MirarelConsigneeaddressDeleteResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
