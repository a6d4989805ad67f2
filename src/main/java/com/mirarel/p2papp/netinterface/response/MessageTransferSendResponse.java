package com.mirarel.p2papp.netinterface.response;

/**
 *  prpm 发送债权投资短信、确认操作
 * <p>
 * 1、短信
 * 2、确认
 */
public class MessageTransferSendResponse extends MiraRelResponse {
}
