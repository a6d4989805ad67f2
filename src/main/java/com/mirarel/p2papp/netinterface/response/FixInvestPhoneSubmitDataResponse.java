package com.mirarel.p2papp.netinterface.response;

/**
 * 手机号修改(原有)（第一步）
 */
public class FixInvestPhoneSubmitDataResponse extends MiraRelResponse{

}
