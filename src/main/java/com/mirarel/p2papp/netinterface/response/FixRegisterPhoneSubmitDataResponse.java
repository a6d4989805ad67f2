package com.mirarel.p2papp.netinterface.response;

/**
 * 手机号修改(注册),发送短信
 */
public class FixRegisterPhoneSubmitDataResponse extends MiraRelResponse{

}
