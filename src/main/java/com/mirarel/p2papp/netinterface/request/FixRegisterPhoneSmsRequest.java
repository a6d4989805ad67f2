/*
 * Sends mirarel.registerTelephoneChange.sms for the new number, answered by
 * FixRegisterPhoneSubmitDataResponse rather than a class named after this request. The code
 * received is then passed on by the realName or noRealName request.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneSubmitDataResponse;

/**
 * 手机号修改(注册), 发送短信 to the new number
 */
public class FixRegisterPhoneSmsRequest extends BaseRequest<FixRegisterPhoneSubmitDataResponse> {

    private String userId;
    private String newMobile;

    @Override
    public String getApiMethodName() {
        return "mirarel.registerTelephoneChange.sms";
    }

    @Override
    public Class<FixRegisterPhoneSubmitDataResponse> getResponseClass() {
        return FixRegisterPhoneSubmitDataResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }
}
