package com.mirarel.p2papp.netinterface.response;

/**
 * 自动投标开启或关闭
 */
public class AutoInvestOpenOrCloseResponse extends MiraRelResponse{

}
