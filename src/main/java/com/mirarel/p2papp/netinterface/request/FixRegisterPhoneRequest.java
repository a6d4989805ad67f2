/*
 * First step of a registered-mobile change: the user and the new number go to
 * mirarel.registerTelephoneChange.insert. Its FixRegisterPhoneResponse decides whether the
 * realName or the noRealName request follows, carrying the changeId.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneResponse;

/**
 * 手机号修改(注册), 第一步: applies for the new number; the reply names the application and how it is checked
 */
public class FixRegisterPhoneRequest extends BaseRequest<FixRegisterPhoneResponse> {

    private String userId;
    private String newMobile;

    @Override
    public String getApiMethodName() {
        return "mirarel.registerTelephoneChange.insert";
    }

    @Override
    public Class<FixRegisterPhoneResponse> getResponseClass() {
        return FixRegisterPhoneResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }
}
