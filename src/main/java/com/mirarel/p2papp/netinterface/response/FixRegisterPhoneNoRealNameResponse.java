package com.mirarel.p2papp.netinterface.response;

/**
 * 手机号修改(注册),用户未实名
 */
public class FixRegisterPhoneNoRealNameResponse extends MiraRelResponse{

}
