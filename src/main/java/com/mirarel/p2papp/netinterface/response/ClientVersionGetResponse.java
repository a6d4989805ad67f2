/*
 * Reply carrying one ClientVersion object in data, which is null until setData is called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.ClientVersion;

public class ClientVersionGetResponse extends MiraRelResponse {

	private ClientVersion data;

	public ClientVersion getData() {
		return data;
	}

	public void setData(ClientVersion data) {
		this.data = data;
	}
}
