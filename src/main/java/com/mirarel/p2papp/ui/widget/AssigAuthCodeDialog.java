/*
 * Dialog that asks for a verification code. Tapping the time label starts a 60-second countdown
 * and calls the listener's startAuthCode. The confirm button hands the listener this dialog and
 * the trimmed input, and cancel dismisses the dialog. The countdown animator drives
 * TimeTextWrapper, which makes the label unclickable while the countdown runs and clickable again,
 * with a fixed label, when it ends. A new request therefore waits until the count reaches zero.
 */
package com.mirarel.p2papp.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;

public class AssigAuthCodeDialog extends Dialog implements View.OnClickListener{
	private AssigAuthListener listener;
	private EditText et_dialog_assign_auth;
	private TextView tv_dialog_assign_time;
	private TextView sure;
	private TextView cancel;
	private ObjectAnimator mTimeAnim;
	
	public AssigAuthCodeDialog(Context context, AssigAuthListener listener) {
		super(context, R.style.dialog);
		this.listener = listener;
		setContentView(R.layout.dialog_assign_auth);
		et_dialog_assign_auth = (EditText) findViewById(R.id.et_dialog_assign_auth);
		tv_dialog_assign_time = (TextView) findViewById(R.id.tv_dialog_assign_time);
		sure = (TextView) findViewById(R.id.sure);
		cancel = (TextView) findViewById(R.id.cancel);
		tv_dialog_assign_time.setOnClickListener(this);
		sure.setOnClickListener(this);
		cancel.setOnClickListener(this);
		initAnim();
	}
	
	private void initAnim() {
		// The "timer" property maps to TimeTextWrapper.setTimer. Ints from 60 down to 0 over 60000
		// ms with linear timing change about once a second, so after 25 s the label reads "35s".
		mTimeAnim = ObjectAnimator.ofInt(new TimeTextWrapper(tv_dialog_assign_time), "timer", 60, 0).setDuration(60 * 1000);
		mTimeAnim.setInterpolator(new LinearInterpolator());
		mTimeAnim.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				((TimeTextWrapper)((ObjectAnimator) animation).getTarget()).setIsClick(false);
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				TimeTextWrapper target = (TimeTextWrapper) ((ObjectAnimator) animation).getTarget();
				target.setIsClick(true);
				target.setTimeEndText("重新获取");
			}
			
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_dialog_assign_time:
			mTimeAnim.start();
			listener.startAuthCode();
			break;
		case R.id.cancel:
			this.dismiss();
			break;
		case R.id.sure:
			listener.sure(this, et_dialog_assign_auth.getText().toString().trim());
			break;
		default:
			break;
		}
	}
	
	/**
	 * The empty default bodies let callers override only the method they need. sure receives the
	 * dialog, so the caller decides whether to dismiss it.
	 */
	public static class AssigAuthListener{
		public void startAuthCode() {
			
		}
		
		public void sure(Dialog dialog, String authCode){
			
		}
	}
}
