/*
 * Holds the fields for a quick-registration call to mirarel.user.register and turns them into
 * seven string text parameters. Callers fill the fields through the setters, then getTextParams
 * copies each current value into a new map under a snake_case key, and the reply is typed as
 * RegisterResponse. Nothing here validates or defaults the values.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.RegisterResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 快速注册
 */
public class RegisterReqeust extends BaseRequest<RegisterResponse>{

	/**
	 * 手机号
	 */
	private String mobile;
	
	/**
	 * 验证码
	 */
	private String vcode;
	
	//提交时间
	private String submit_time;
	
	//设备唯一标示
	private String equipment;
	
	//渠道
	private String activity_from;
	
	//渠道
	private String channel;
	
	//推荐码
	private String referee_code;
	
	@Override
	public String getApiMethodName() {
		return "mirarel.user.register";
	}

	@Override
	public Map<String, String> getTextParams() {
		// Each call builds a new HashMap from the fields' current values, so editing the returned
		// map does not change this request.
		Map<String, String> params = new HashMap<String, String>();
		// Keys are literal strings, not derived from the field names, and an unset field is put
		// with a null value: setting only mobile and vcode gives five null entries.
		params.put("mobile", mobile);
		params.put("vcode", vcode);
		params.put("submit_time", submit_time);
		params.put("equipment", equipment);
		params.put("activity_from", activity_from);
		params.put("channel", channel);
		params.put("referee_code", referee_code);
		return params;
	}
	@Override
	public Class<RegisterResponse> getResponseClass() {
		return RegisterResponse.class;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getVcode() {
		return vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	public String getSubmit_time() {
		return submit_time;
	}

	public void setSubmit_time(String submit_time) {
		this.submit_time = submit_time;
	}

	public String getEquipment() {
		return equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public String getActivity_from() {
		return activity_from;
	}

	public void setActivity_from(String activity_from) {
		this.activity_from = activity_from;
	}

	public String getReferee_code() {
		return referee_code;
	}

	public void setReferee_code(String referee_code) {
		this.referee_code = referee_code;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}


}
