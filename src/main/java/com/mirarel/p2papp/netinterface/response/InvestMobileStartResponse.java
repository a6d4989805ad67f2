/*
 * Reply holding a Page of InvestRecord entries in data, the same field type that
 * InvestMobileEndResponse uses.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.netinterface.bean.Page;

public class InvestMobileStartResponse extends MiraRelResponse{

	
	
	private Page<InvestRecord> data;

	public Page<InvestRecord> getData() {
		return data;
	}

	public void setData(Page<InvestRecord> data) {
		this.data = data;
	}
}
