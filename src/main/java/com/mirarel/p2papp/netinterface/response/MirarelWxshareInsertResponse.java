package com.mirarel.p2papp.netinterface.response;

/**
 * 分享成功反馈
 */

public class MirarelWxshareInsertResponse extends MiraRelResponse {

}
