/*
 * Request for real-name verification under the method mirarel.user.auth, with UserAuthResponse as
 * the reply type. It holds the user id, the user's name, an identity number and the device
 * equipment string. The four strings are set through setters and returned unchanged. This class
 * defines no text-parameter map and checks none of them.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.UserAuthResponse;

/**
 * 实名认证
 */
public class UserAuthRequest extends BaseRequest<UserAuthResponse>{

	//用户标识
	private String user_id;
	//用户姓名
	private String user_name;
	//身份证号码
	private String user_identity;
	//设备唯一标识
	private String equipment;
	
	@Override
	public String getApiMethodName() {
		return "mirarel.user.auth";
	}

	@Override
	public Class<UserAuthResponse> getResponseClass() {
		return UserAuthResponse.class;
	}
	
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_identity() {
		return user_identity;
	}
	public void setUser_identity(String user_identity) {
		this.user_identity = user_identity;
	}
	public String getEquipment() {
		return equipment;
	}
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
