package com.mirarel.p2papp.netinterface.response;

/**
 *添加身份信息
 */

public class MirarelUserSetaddressResponse extends MiraRelResponse {

}
