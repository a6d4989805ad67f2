/*
 * Reply holding one Page of InvestRanking entries in page, which is null until setPage is called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InvestRanking;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 投资排行返回对象
 */
public class InvestRankingGetResponse extends MiraRelResponse {
	private Page<InvestRanking> page;

	public Page<InvestRanking> getPage() {
		return page;
	}

	public void setPage(Page<InvestRanking> page) {
		this.page = page;
	}
	
}
