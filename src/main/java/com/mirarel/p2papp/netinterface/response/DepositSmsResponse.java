package com.mirarel.p2papp.netinterface.response;

/**
 * 发送充值短信
 */
public class DepositSmsResponse extends MiraRelResponse {
}
