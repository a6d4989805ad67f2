package com.mirarel.p2papp.netinterface.response;

/**
 * 撤销转让
 */

public class MirarelTransferCancelResponse extends MiraRelResponse {


}
