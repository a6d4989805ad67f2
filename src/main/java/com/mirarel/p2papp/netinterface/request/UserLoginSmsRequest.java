/*
 * Logs in with the mobile and an SMS code through "user.login.sms"; the code is first requested
 * with SmsSendRequest, and the reply is the same UserLoginResponse as the password login.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.UserLoginResponse;

/**
 * 短信验证码登录
 */
public class UserLoginSmsRequest extends BaseRequest<UserLoginResponse> {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 验证码
     */
    private String vcode;

    @Override
    public String getApiMethodName() {
        return "user.login.sms";
    }

    @Override
    public Class<UserLoginResponse> getResponseClass() {
        return UserLoginResponse.class;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
