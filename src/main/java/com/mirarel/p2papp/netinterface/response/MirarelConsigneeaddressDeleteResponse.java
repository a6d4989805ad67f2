package com.mirarel.p2papp.netinterface.response;

/**
 * 删除地址
 */

public class MirarelConsigneeaddressDeleteResponse extends MiraRelResponse {


}
