/*
 * Reply that wraps one AutoInvestInitData object in data, exposed through getData and setData and
 * null until set.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.AutoInvestInitData;

/**
 * 自动投标页面初始化数据
 */
public class AutoInvestInitDataResponse extends MiraRelResponse{
	private AutoInvestInitData data;
	
	
	public AutoInvestInitData getData() {
		return data;
	}
	public void setData(AutoInvestInitData data) {
		this.data = data;
	}


}
