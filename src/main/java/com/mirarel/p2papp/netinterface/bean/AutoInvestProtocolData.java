package com.mirarel.p2papp.netinterface.bean;

/**
 * 自动投标协议数据. Nothing reads its fields: the screen opens the protocol page by its address.
 */
public class AutoInvestProtocolData {
}
