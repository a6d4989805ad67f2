package com.mirarel.p2papp.netinterface.response;

/**
 * 实名认证
 */
public class UserAuthResponse extends MiraRelResponse {
}
