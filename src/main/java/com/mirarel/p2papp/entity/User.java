/*
 * A plain mutable bean with one string field and a getter and setter for each property, so it can
 * be filled by a parser or field by field. It is a separate type from netinterface.bean.User,
 * which App and KeyValueStore use, and nothing shown copies one into the other. fereeCode and
 * refereeCode are distinct fields with their own accessors, so setting one leaves the other
 * unchanged.
 */
package com.mirarel.p2papp.entity;

/**
 * The logged-in user of the older screens, as the login reply's data carries it.
 */
public class User {

	private String oid;
	private String fereeCode;
	private String mobile;
	private String nickName;
	private String regChannel;
	private String roles;
	/**
	 * userId and oid are separate strings, and nothing here keeps them in step.
	 */
	private String userId;
	private String registerTime;
	private String realname;
	private String idcardNo;
	private String password;
	private String refereeCode;

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getFereeCode() {
		return fereeCode;
	}

	public void setFereeCode(String fereeCode) {
		this.fereeCode = fereeCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRegChannel() {
		return regChannel;
	}

	public void setRegChannel(String regChannel) {
		this.regChannel = regChannel;
	}

	public String getRoles() {
		return roles;
	}

	public void setRoles(String roles) {
		this.roles = roles;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getIdcardNo() {
		return idcardNo;
	}

	public void setIdcardNo(String idcardNo) {
		this.idcardNo = idcardNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRefereeCode() {
		return refereeCode;
	}

	public void setRefereeCode(String refereeCode) {
		this.refereeCode = refereeCode;
	}
}
