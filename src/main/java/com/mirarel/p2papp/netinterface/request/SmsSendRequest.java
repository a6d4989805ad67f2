/*
 * Asks "sms.send" to text a verification code to the mobile; the reply carries only the shared
 * code and msg of MiraRelResponse, with no data of its own.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MiraRelResponse;

/**
 * 发送短信验证码 (login and register)
 */
public class SmsSendRequest extends BaseRequest<MiraRelResponse> {

    /**
     * 手机号
     */
    private String mobile;

    @Override
    public String getApiMethodName() {
        return "sms.send";
    }

    @Override
    public Class<MiraRelResponse> getResponseClass() {
        return MiraRelResponse.class;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
