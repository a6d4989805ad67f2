/*
 * Dialog that either collects an invite code or shows a reference text, depending on the mode
 * passed in. In input mode, confirm passes the trimmed entry to the OnSureListener and closes only
 * if the listener agrees. In show mode, confirm simply closes, and cancel closes in both modes.
 */
package com.mirarel.p2papp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class InviteDialog extends Dialog implements View.OnClickListener{
	
	public static final int MODE_INPUT = 0x0001E240;
	public static final int MODE_SHOW = 0x000056d2;

	private TextView ensureTv, cancelTv, title, referenctTv;
	private OnSureListener callback;
	private EditText inviteEt;
	private int mode;
	private Context context;
	
	public interface OnSureListener {
		public boolean onSureMessage(String message);
	}
	
	public InviteDialog(Context context, int mode, OnSureListener callback) {
		super(context, R.style.dialog);
		this.context = context;
		
		setContentView(R.layout.dialog_invite);
		// mode must be set before initView, which uses it to choose which view is visible.
		this.mode = mode;
		initView();
		this.callback = callback;
	}
	
	private void initView() {
		referenctTv = (TextView) findViewById(R.id.tv_dialog_reference);
		inviteEt = (EditText) findViewById(R.id.et);
		
		ensureTv = (TextView) findViewById(R.id.sure);
		cancelTv = (TextView) findViewById(R.id.cancel);
		title = (TextView) findViewById(R.id.tv_title);
		ensureTv.setOnClickListener(this);
		cancelTv.setOnClickListener(this);
		// A mode other than the two constants leaves both views at their layout visibility.
		if (mode == MODE_INPUT) {
			inviteEt.setVisibility(View.VISIBLE);
			referenctTv.setVisibility(View.GONE);
		} else if (mode == MODE_SHOW) {
			inviteEt.setVisibility(View.GONE);
			referenctTv.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sure:
			if (mode == InviteDialog.MODE_INPUT) {
				// The dialog closes only when the callback returns true; on false it stays open
				// with the entry kept.
				if (callback.onSureMessage(inviteEt.getText().toString().trim())) {
					dismiss();
				}
			} else {
				dismiss();
			}
			break;
		case R.id.cancel:
			dismiss();
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public void show() {
		super.show();

	}
	
	public void setTitle(String s){
		title.setText(s);
	}
	
	public void setReference(String s) {
		referenctTv.setText(s);
	}

}
