/*
 * Bundles the reply for account settings such as setting the trade password: two nested request
 * beans, an auth flag and bank number, partner and signature values with a request URL and sign
 * type, plus a separate URL and signature for changing the mobile number. Every field is a plain
 * string or bean with a getter and setter and no logic, so callers read whichever group fits the
 * flow they started.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.FindTradePasswordRequest;
import com.mirarel.p2papp.netinterface.bean.MobileModifyRequest;

/**
 * 设置交易密码
 */
public class MirarelUserAccountSetingResponse extends MiraRelResponse {


    /**
     * Nested beans for the trade-password recovery and mobile-change flows; each stays null unless
     * its setter is called.
     */
    private FindTradePasswordRequest findTradePasswordRequest;
    private MobileModifyRequest mobileModifyRequest;

    /**
     * isAuth is kept as a string, so any test of it compares text rather than a boolean.
     */
    private String isAuth;
    private String bankNo;
    private String partner;
    private String sign;


    private String reqUrl;
    private String signType;

    private String mobileReqUrl;
    private String mobileSign;//修改手机号，提交token
    public String getMobileReqUrl() {
        return mobileReqUrl;
    }

    public void setMobileReqUrl(String mobileReqUrl) {
        this.mobileReqUrl = mobileReqUrl;
    }

    public String getMobileSign() {
        return mobileSign;
    }

    public void setMobileSign(String mobileSign) {
        this.mobileSign = mobileSign;
    }


    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }



    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public FindTradePasswordRequest getFindTradePasswordRequest() {
        return findTradePasswordRequest;
    }

    public void setFindTradePasswordRequest(FindTradePasswordRequest findTradePasswordRequest) {
        this.findTradePasswordRequest = findTradePasswordRequest;
    }

    public MobileModifyRequest getMobileModifyRequest() {
        return mobileModifyRequest;
    }

    public void setMobileModifyRequest(MobileModifyRequest mobileModifyRequest) {
        this.mobileModifyRequest = mobileModifyRequest;
    }


}
