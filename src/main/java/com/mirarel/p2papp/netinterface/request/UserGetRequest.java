/*
 * Looks up the user registered with a mobile through "user.get"; the reply holds that User.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.UserGetResponse;

/**
 * 用户信息: the user registered with a mobile
 */
public class UserGetRequest extends BaseRequest<UserGetResponse> {

    /**
     * This is the only parameter; if it is left unset, the request goes out with no parameters of
     * its own.
     */
    private String mobile;

    @Override
    public String getApiMethodName() {
        return "user.get";
    }

    @Override
    public Class<UserGetResponse> getResponseClass() {
        return UserGetResponse.class;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
