/*
 * Forwards a message to ToastUtils.show through one static call.
 */
package com.mirarel.p2papp.utils;

import com.mirarel.p2papp.image.ToastUtils;

/**
 * The older screens' short toast: the program's ToastUtils.
 */
public class Tt {

	public static void t(String msg) {
		ToastUtils.show(msg);
	}
}
