/*
 * Carries the single ConsigneeAddress from the address query; getConsigneeAddress yields null
 * until setConsigneeAddress runs, so callers must handle an absent address.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.ConsigneeAddress;

/**
 * 地址查询
 */
public class MirarelConsigneeaddressGetResponse extends MiraRelResponse {
    private ConsigneeAddress consigneeAddress;


    public ConsigneeAddress getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(ConsigneeAddress consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }
}
