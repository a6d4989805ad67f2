/*
 * Reply carrying one SplashScreen object in data, which is null until setData is called.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.SplashScreen;

public class ClientSplashscreenGetResponse extends MiraRelResponse{

	
	private SplashScreen data;

	public SplashScreen getData() {
		return data;
	}

	public void setData(SplashScreen data) {
		this.data = data;
	}
}
