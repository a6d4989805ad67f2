/*
 * Requests banners through mirarel.banners.get. It overrides getTextParams so that clientType is
 * the only text parameter, instead of whatever RequestParamsCollector would collect.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.BannersResponse;

import java.util.HashMap;
import java.util.Map;

public class BannersReqeust extends BaseRequest<BannersResponse> {

    private String clientType;

    @Override
    public String getApiMethodName() {
        return "mirarel.banners.get";
    }

    @Override
    public Map<String, String> getTextParams() {
        // A new HashMap is built on each call, so changes a caller makes to the returned map do
        // not carry into later calls. An unset clientType is stored as a null value, which HashMap
        // allows.
        Map<String, String> params = new HashMap<>();
        params.put("clientType",clientType);
        return params;
    }

    @Override
    public Long getTimestamp() {
        return null;
    }

    @Override
    public String getTargetAppKey() {
        return null;
    }

    @Override
    public Class<BannersResponse> getResponseClass() {
        return BannersResponse.class;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
