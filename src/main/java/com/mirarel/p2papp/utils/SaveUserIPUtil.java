/*
 * Posts the mobile number and a 1/0 success flag to the SAVE_USER_IP address, with no dialog, and
 * ignores both the reply and any failure.
 */
package com.mirarel.p2papp.utils;

import com.mirarel.p2papp.Globalparams.Globalparams;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a login attempt (the number and whether it succeeded) to the login record; the reply
 * is not used.
 */
public class SaveUserIPUtil {

	public static void startRequestSaveUserIpAgent(String mobile, boolean success) {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("mobile", mobile);
		paramsMap.put("isSuccess", success ? "1" : "0");
		// No dialog is passed and onFail keeps Callback's empty default, so a failed report goes
		// unnoticed.
		VolleyUtil.post(null, Globalparams.SAVE_USER_IP, paramsMap, new VolleyUtil.Callback() {
			@Override
			public void onSuccess(String response) {
			}
		});
	}
}
