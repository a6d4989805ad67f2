/*
 * Reply that carries the bound account details as one BindBankInfo object, null until
 * setBindBankInfo is called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.BindBankInfo;

/**
 * 绑定账户详情
 */
public class InfoAccountGetResponse extends MiraRelResponse{
	
	 private BindBankInfo bindBankInfo;

	public BindBankInfo getBindBankInfo() {
		return bindBankInfo;
	}

	public void setBindBankInfo(BindBankInfo bindBankInfo) {
		this.bindBankInfo = bindBankInfo;
	}
}
