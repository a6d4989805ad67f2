/*
 * Request for the share.links.get method that carries a share_type string and an equipment string,
 * with ShareLinksGetResponse as its reply type. Both values are plain strings passed in through
 * setters. This class builds no text-parameter map and checks neither value.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.ShareLinksGetResponse;

/**
 * 分享内容及模版获取
 */
public class ShareLinksGetRequest extends BaseRequest<ShareLinksGetResponse>{

	// 分享类型
	private String share_type;
	//设备唯一标示
	private String equipment;

	
	public String getShare_type() {
		return share_type;
	}
	public void setShare_type(String share_type) {
		this.share_type = share_type;
	}

	public String getEquipment() {
		return equipment;
	}
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}
	
	@Override
	public String getApiMethodName() {
		return "share.links.get";
	}

	@Override
	public Class<ShareLinksGetResponse> getResponseClass() {
		return ShareLinksGetResponse.class;
	}
	
}
