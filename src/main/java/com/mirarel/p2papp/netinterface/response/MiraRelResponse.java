/*
 * Holds the code and msg that every reply carries; subclasses add their own data on top.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * Base of every reply: code "0" is success, msg says what happened.
 */
public class MiraRelResponse {

    private String code;
    private String msg;

    /**
     * Comparing from the literal's side makes a missing code count as failure instead of throwing.
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
