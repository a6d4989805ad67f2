/*
 * Pairs a mobile number with a gesture password string, such as the indices LockPatterView
 * reports. The mobile is fixed at construction, while the password can be replaced.
 */
package com.mirarel.p2papp.gesture;

/**
 * A user's gesture password, by mobile number.
 */
public class Gesture {

	private String mobile;
	private String password;

	public Gesture(String mobile, String password) {
		this.mobile = mobile;
		this.password = password;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
