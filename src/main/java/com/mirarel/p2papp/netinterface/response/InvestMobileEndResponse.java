/*
 * Reply whose data field holds a Page of InvestRecord entries, with the same shape as
 * InvestMobileStartResponse.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.netinterface.bean.Page;

/**
 * 定期投资成功返回数据
 */
public class InvestMobileEndResponse extends MiraRelResponse {

	private Page<InvestRecord> data;

	public Page<InvestRecord> getData() {
		return data;
	}

	public void setData(Page<InvestRecord> data) {
		this.data = data;
	}
}
