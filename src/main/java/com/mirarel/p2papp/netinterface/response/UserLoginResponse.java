/*
 * Shared by the password and SMS-code logins; holds the user who is now logged in.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.User;

/**
 * 登录: the logged-in user
 */
public class UserLoginResponse extends MiraRelResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
