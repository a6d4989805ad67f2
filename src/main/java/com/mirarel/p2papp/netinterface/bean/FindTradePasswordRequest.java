/*
 * Serializable holder for eight String request parameters, each with a getter and setter that
 * store the value unchanged, all null until set. It builds, signs and sends nothing; it only
 * carries values between whatever code fills it and whatever reads it. No serialVersionUID is
 * declared, so changing the field set changes the derived id and breaks reading older serialized
 * copies.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * 找回交易密码
 */

public class FindTradePasswordRequest implements Serializable {
    private String reqUrl;
    private String signType;
    private String applyTime;
    private String busway;
    private String contracts;
    /**
     * Opaque text; this class neither encodes nor parses it.
     */
    private String reqData;
    private String service;
    private String version;

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBusway() {
        return busway;
    }

    public void setBusway(String busway) {
        this.busway = busway;
    }

    public String getContracts() {
        return contracts;
    }

    public void setContracts(String contracts) {
        this.contracts = contracts;
    }

    public String getReqData() {
        return reqData;
    }

    public void setReqData(String reqData) {
        this.reqData = reqData;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
