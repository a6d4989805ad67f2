/*
 * Reply carrying one Profile in the field profileVo, which is null until setProfileVo is called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Profile;

/**
 * 账户信息
 */
public class AccountProfileGetResponse extends MiraRelResponse {
	private Profile profileVo;

	public Profile getProfileVo() {
		return profileVo;
	}

	public void setProfileVo(Profile profileVo) {
		this.profileVo = profileVo;
	}
}
