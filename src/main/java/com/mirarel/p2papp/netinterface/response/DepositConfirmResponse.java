package com.mirarel.p2papp.netinterface.response;

/**
 * 充值-支付
 */
public class DepositConfirmResponse extends MiraRelResponse{

}
