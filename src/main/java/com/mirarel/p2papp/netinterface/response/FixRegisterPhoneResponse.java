/*
 * Adds to the shared reply the change's id and its checkType, a code from "1" to "3" that decides
 * how the new mobile is verified.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 手机号修改(注册), 第一步: the application's id and how the change is checked ("1" SMS and the
 * last six of the ID number, "2" SMS only, "3" pictures reviewed by staff).
 */
public class FixRegisterPhoneResponse extends MiraRelResponse {

    private String changeId;
    private String checkType;

    public String getChangeId() {
        return changeId;
    }

    public String getCheckType() {
        return checkType;
    }
}
