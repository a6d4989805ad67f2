/*
 * Sets the login password of the user named by userId through "user.setpwd", and reads the result
 * as UserSetpwdResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.UserSetpwdResponse;

/**
 * 设置登录密码
 */
public class UserSetpwdRequest extends BaseRequest<UserSetpwdResponse> {

    /**
     * The account is picked by id here, not by mobile as in the login requests.
     */
    private String userId;

    /**
     * 登录密码
     */
    private String password;

    @Override
    public String getApiMethodName() {
        return "user.setpwd";
    }

    @Override
    public Class<UserSetpwdResponse> getResponseClass() {
        return UserSetpwdResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
