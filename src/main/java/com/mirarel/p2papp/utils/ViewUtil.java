/*
 * Two shortcuts that set a view to GONE or to VISIBLE.
 */
package com.mirarel.p2papp.utils;

import android.view.View;

public class ViewUtil {

	public static void setVisibilityGone(View view) {
		view.setVisibility(View.GONE);
	}

	public static void setVisibilityVisible(View view) {
		view.setVisibility(View.VISIBLE);
	}
}
