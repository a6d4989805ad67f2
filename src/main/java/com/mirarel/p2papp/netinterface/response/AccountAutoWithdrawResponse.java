package com.mirarel.p2papp.netinterface.response;

/**
 * 关闭自动提现
 */
public class AccountAutoWithdrawResponse extends MiraRelResponse {
}
