/*
 * Step for a user without real-name verification. After FixRegisterPhoneRequest has created the
 * application, this sends its changeId, the new number and the SMS code to
 * mirarel.registerTelephoneChange.noRealName.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneNoRealNameResponse;

/**
 * 手机号修改(注册), 用户未实名: the SMS code
 */
public class FixRegisterPhoneNoRealNameRequest extends BaseRequest<FixRegisterPhoneNoRealNameResponse> {

    private String userId;
    /**
     * Links this step to the application made first; send the same newMobile that step used.
     */
    private String changeId;
    private String newMobile;
    private String code;

    @Override
    public String getApiMethodName() {
        return "mirarel.registerTelephoneChange.noRealName";
    }

    @Override
    public Class<FixRegisterPhoneNoRealNameResponse> getResponseClass() {
        return FixRegisterPhoneNoRealNameResponse.class;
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

    public void setCode(String code) {
        this.code = code;
    }
}
