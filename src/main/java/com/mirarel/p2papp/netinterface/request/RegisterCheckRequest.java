/*
 * Request for the user.register.check method that carries one mobile number as its only text
 * parameter and overrides both the timestamp and the target app key to return null.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RegisterCheckResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册检测
 */
public class RegisterCheckRequest extends BaseRequest<RegisterCheckResponse>{

	/**
	 * 手机号码
	 */
	private String mobile;
	
	@Override
	public String getApiMethodName() {
		return "user.register.check";
	}

	@Override
	public Map<String, String> getTextParams() {
	   // A fresh map is built on each call, and mobile maps to null until setMobile runs.
	   Map<String, String> params = new HashMap<String, String>();
       params.put("mobile", mobile);
       return params;
	}

	@Override
	public Long getTimestamp() {
		return null;
	}

	@Override
	public String getTargetAppKey() {
		return null;
	}

	@Override
	public Class<RegisterCheckResponse> getResponseClass() {
		return RegisterCheckResponse.class;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
