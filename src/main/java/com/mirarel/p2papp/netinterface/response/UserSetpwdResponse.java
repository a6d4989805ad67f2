package com.mirarel.p2papp.netinterface.response;

/**
 * This declares no fields of its own; everything it carries comes from MiraRelResponse.
 */
public class UserSetpwdResponse extends MiraRelResponse {
}
