package com.mirarel.p2papp.netinterface.response;

/**
 * 手机号修改(注册),用户已经实名
 */
public class FixRegisterPhoneRealNameResponse extends MiraRelResponse{

}
