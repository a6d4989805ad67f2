/*
 * Reply wrapping one AutoInvestProtocolData in the field data; its accessors carry the type name,
 * so the bean property is autoInvestProtocolData.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.AutoInvestProtocolData;

/**
 * 自动投标协议数据
 */
public class AutoInvestProtocolDataResponse extends MiraRelResponse{

	/**
	 * 返回数据
	 */
	private AutoInvestProtocolData data;

	public AutoInvestProtocolData getAutoInvestProtocolData() {
		return data;
	}

	public void setAutoInvestProtocolData(AutoInvestProtocolData data) {
		this.data = data;
	}
	
}
