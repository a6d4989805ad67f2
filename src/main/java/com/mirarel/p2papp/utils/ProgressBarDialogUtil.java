/*
 * Builds a styled, non-cancelable dialog that shows a message, and hides a dialog only when it
 * exists and is showing.
 */
package com.mirarel.p2papp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mirarel.p2papp.R;

/**
 * The older screens' modal loading dialog.
 */
public class ProgressBarDialogUtil {

	public static Dialog createProgressDialog(Context context, String msg) {
		Dialog dialog = new Dialog(context, R.style.progressBarDialog);
		dialog.setContentView(R.layout.dialog_progress);
		((TextView) dialog.findViewById(R.id.tv_progress_msg)).setText(msg);
		// The back key and outside taps cannot close it, so whoever shows it must also hide it.
		dialog.setCancelable(false);
		return dialog;
	}

	public static void hideDialog(Dialog dialog) {
		// A null dialog or one that is already hidden is ignored, so callers can call this without
		// checking first.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
