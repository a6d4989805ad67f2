/*
 * Carries the User found for the mobile that UserGetRequest sent.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.User;

/**
 * 用户信息
 */
public class UserGetResponse extends MiraRelResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
