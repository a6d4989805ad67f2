/*
 * Sends the client type to the UPDATE address and compares the reply's data.versionName with the
 * installed version name. On any difference it shows a dialog whose confirm button opens the
 * reply's url.
 */
package com.mirarel.p2papp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the client's latest version and, when it differs from this one, offers
 * to download it.
 */
public class UpdataManager {

	private final Context context;

	public UpdataManager(Context context) {
		this.context = context;
	}

	public void requestVer() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("clientType", "android");
		Map<String, String> paramsMap = new HashMap<String, String>();
		// The request body is a single form field that holds JSON, here {"clientType":"android"}.
		paramsMap.put("reqDataL024", GsonUtil.GsonString(map));
		VolleyUtil.post(null, Globalparams.UPDATE, paramsMap, new VolleyUtil.Callback() {
			@Override
			public void onSuccess(String response) throws Exception {
				// A missing data, url or versionName throws JSONException, which VolleyUtil's
				// listener catches and logs, so no dialog appears. remark is optional and shows as
				// empty text when absent.
				JSONObject data = new JSONObject(response).getJSONObject("data");
				final String url = data.getString("url");
				// This is plain inequality, not a version order: a server name older than the
				// installed one also brings up the prompt.
				if (!data.getString("versionName").equals(MDWApplication.getAppVersionName(context))) {
					new AlertDialog.Builder(context).setTitle("发现新版本")
							.setMessage(data.optString("remark"))
							.setNegativeButton("以后再说", null)
							.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// ACTION_VIEW lets the system choose an app, such as a
									// browser, to open the download address.
									context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
								}
							}).show();
				}
			}
		});
	}
}
