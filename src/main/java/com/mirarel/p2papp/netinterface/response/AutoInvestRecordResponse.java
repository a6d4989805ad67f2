/*
 * Reply holding a Page of AutoInvestRecord items in the field data, though its getter and setter
 * use the name page.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.AutoInvestRecord;
import com.mirarel.p2papp.netinterface.bean.Page;

public class AutoInvestRecordResponse extends MiraRelResponse{

	private Page<AutoInvestRecord> data;

	public Page<AutoInvestRecord> getPage() {
		return data;
	}

	public void setPage(Page<AutoInvestRecord> data) {
		this.data = data;
	}
	
	
}
