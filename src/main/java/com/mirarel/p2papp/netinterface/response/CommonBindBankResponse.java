package com.mirarel.p2papp.netinterface.response;

/**
 * 绑定银行卡
 */
public class CommonBindBankResponse extends MiraRelResponse{
}
