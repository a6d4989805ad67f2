/*
 * Reply that holds a single Page of AccountFlow records; the field has no initializer, so it is
 * null until setPage runs.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.AccountFlow;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 资金流水返回对象
 */
public class AccountFundsGetResponse extends MiraRelResponse {

	private Page<AccountFlow> page;

	public Page<AccountFlow> getPage() {
		return page;
	}

	public void setPage(Page<AccountFlow> page) {
		this.page = page;
	}
	
}
