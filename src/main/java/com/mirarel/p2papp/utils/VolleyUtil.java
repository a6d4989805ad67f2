/*
 * Keeps one Volley request queue, built by init from the application context, and sends form POSTs
 * through it. post shows the optional dialog, queues a StringRequest and passes the reply to a
 * Callback. init must run before the first post.
 */
package com.mirarel.p2papp.utils;

import android.app.Dialog;
import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mirarel.p2papp.MDWApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Form POSTs of the older screens over Volley. The dialog, when given, shows while the request
 * runs and is hidden on failure (callers hide it themselves on success). A failure also calls
 * Callback.onFail and, when a handler is given, sends it message 1.
 */
public class VolleyUtil {

	private static RequestQueue queue;

	public static void init() {
		queue = Volley.newRequestQueue(MDWApplication.getApplication());
	}

	public static void post(Dialog dialog, String url, Map<String, String> params, Callback cb) {
		post(dialog, url, params, cb, null);
	}

	/**
	 * Both two-argument forms pass no handler; postNew behaves exactly like post.
	 */
	public static void postNew(Dialog dialog, String url, Map<String, String> params, Callback cb) {
		post(dialog, url, params, cb, null);
	}

	public static void post(final Dialog dialog, String url, final Map<String, String> params,
			final Callback cb, final Handler handler) {
		// A dialog that is already showing is left as it is, so several calls can share one
		// dialog.
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		queue.add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				// Exceptions thrown by onSuccess, such as a JSON parse error, are logged and
				// dropped; the dialog stays up in that case.
				try {
					cb.onSuccess(response);
				} catch (Exception e) {
					Logger.e("reply not handled: " + e);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure the order is: hide the dialog, call onFail, then send the handler a
				// message with what 1.
				ProgressBarDialogUtil.hideDialog(dialog);
				cb.onFail();
				if (handler != null) {
					handler.sendEmptyMessage(1);
				}
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				// Null params send an empty form.
				return params == null ? new HashMap<String, String>() : params;
			}
		});
	}

	/**
	 * Only onSuccess has to be written; onFail does nothing by default.
	 */
	public static abstract class Callback {

		public abstract void onSuccess(String response) throws Exception;

		public void onFail() {
		}
	}
}
