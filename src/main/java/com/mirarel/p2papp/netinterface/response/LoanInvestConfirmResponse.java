package com.mirarel.p2papp.netinterface.response;

/**
 * 标的投资确认请求返回值
 */
public class LoanInvestConfirmResponse extends MiraRelResponse {
}
