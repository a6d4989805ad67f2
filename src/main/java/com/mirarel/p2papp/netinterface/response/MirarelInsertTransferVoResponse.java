package com.mirarel.p2papp.netinterface.response;

/**
 * 添加转让
 */

public class MirarelInsertTransferVoResponse extends MiraRelResponse {


}
