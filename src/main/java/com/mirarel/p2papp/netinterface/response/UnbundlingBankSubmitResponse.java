package com.mirarel.p2papp.netinterface.response;

/**
 * 提交解绑银行卡信息
 */


public class UnbundlingBankSubmitResponse extends MiraRelResponse {
}
