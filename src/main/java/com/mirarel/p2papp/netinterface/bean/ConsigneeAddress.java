/*
 * Read-only receiving address as the server returns it. The same four fields are what
 * MirarelUserSetaddressRequest sends when the address is saved.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * The user's receiving address: who, their phone, the region and the street address.
 */
public class ConsigneeAddress {

    private String userName;
    private String mobile;
    private String localArea;
    private String detailedAddress;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLocalArea() {
        return localArea;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }
}
