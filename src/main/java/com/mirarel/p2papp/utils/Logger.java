/*
 * Writes error-level log lines under the tag "mdw", but only when BuildConfig.DEBUG is true.
 */
package com.mirarel.p2papp.utils;

import android.util.Log;

import com.mirarel.p2papp.BuildConfig;

/**
 * Debug log of the older screens, silent in release builds.
 */
public class Logger {

	public static void e(String msg) {
		if (BuildConfig.DEBUG) {
			Log.e("mdw", msg);
		}
	}
}
