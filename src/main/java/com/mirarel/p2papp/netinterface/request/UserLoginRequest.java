/*
 * Logs in with mobile and password through "user.login", and shares UserLoginResponse, and the
 * User it carries, with the SMS-code login.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.UserLoginResponse;

/**
 * 密码登录
 */
public class UserLoginRequest extends BaseRequest<UserLoginResponse> {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 登录密码
     */
    private String password;

    @Override
    public String getApiMethodName() {
        // This differs from the SMS login only in the method name and in sending password instead
        // of vcode.
        return "user.login";
    }

    @Override
    public Class<UserLoginResponse> getResponseClass() {
        return UserLoginResponse.class;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
