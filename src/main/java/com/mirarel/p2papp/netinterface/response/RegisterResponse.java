/*
 * Returns the newly registered user, already logged in, next to the shared code and msg.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.User;

/**
 * 快速注册: the new user, logged in
 */
public class RegisterResponse extends MiraRelResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
