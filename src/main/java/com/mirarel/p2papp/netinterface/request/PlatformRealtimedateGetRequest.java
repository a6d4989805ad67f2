/*
 * Declares a parameterless request whose API method name is platform.realtimedata.get and whose
 * reply type is PlatformRealtimedateGetResponse, both supplied through BaseRequest overrides.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.PlatformRealtimedateGetResponse;

/**
 * 平台实时数据
 */
public class PlatformRealtimedateGetRequest extends
		BaseRequest<PlatformRealtimedateGetResponse> {

	@Override
	public String getApiMethodName() {
		return "platform.realtimedata.get";
	}
	@Override
	public Class<PlatformRealtimedateGetResponse> getResponseClass() {
		return PlatformRealtimedateGetResponse.class;
	}

}
