/*
 * Holds the three values a depository form is posted with. Nothing here sets them, and being
 * Serializable lets the whole form, and MobileModifyRequest's, move as one object.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * 存管开户: the depository page's form, posted as the server signed it.
 */
public class CertificateRequest implements Serializable {

    private String version;
    private String service;
    /**
     * The signed payload: read it with getReqData and leave it unaltered.
     */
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
