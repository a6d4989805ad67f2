/*
 * Step for a user with real-name verification. It sends the changeId from
 * FixRegisterPhoneRequest's reply, the new number, the last six of the ID number and the SMS code
 * to mirarel.registerTelephoneChange.realName.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneRealNameResponse;

/**
 * 手机号修改(注册), 用户已经实名: the last six of the ID number and the SMS code
 */
public class FixRegisterPhoneRealNameRequest extends BaseRequest<FixRegisterPhoneRealNameResponse> {

    private String userId;
    private String changeId;
    private String newMobile;
    /**
     * Only the last six characters of the ID number, kept as text because the final character can
     * be the letter X.
     */
    private String identity;
    private String code;

    @Override
    public String getApiMethodName() {
        return "mirarel.registerTelephoneChange.realName";
    }

    @Override
    public Class<FixRegisterPhoneRealNameResponse> getResponseClass() {
        return FixRegisterPhoneRealNameResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
