/*
 * Reply holding one Page of EarningsRanking entries in page, which is null until setPage is
 * called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.EarningsRanking;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 收益率排行
 */
public class EarningsRankingGetResponse extends MiraRelResponse {
	private Page<EarningsRanking> page;

	public Page<EarningsRanking> getPage() {
		return page;
	}

	public void setPage(Page<EarningsRanking> page) {
		this.page = page;
	}
	
}
