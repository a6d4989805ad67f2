/*
 * Adds to the shared reply the changeId under which the later pictures for this mobile change are
 * sent.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 手机号修改(投资), 第一步: the application's id, which the pictures are sent under.
 */
public class FixInvestPhoneResponse extends MiraRelResponse {

    private String changeId;

    public String getChangeId() {
        return changeId;
    }
}
