/*
 * Tells whether the mobile is already registered; Gson leaves an absent value at false.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 注册检测: whether the mobile is registered
 */
public class RegisterCheckResponse extends MiraRelResponse {

    private boolean registered;

    public boolean isRegistered() {
        return registered;
    }
}
