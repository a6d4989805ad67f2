package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * The depository's form for changing the investment phone, as the server signed it: posted by
 * InvestmentPhoneActivity with the partner and the signature.
 */
public class MobileModifyRequest implements Serializable {

    private String version;
    private String service;
    private String reqData;

    public String getVersion() {
        return version;
    }

    public String getService() {
        return service;
    }

    public String getReqData() {
        return reqData;
    }
}
