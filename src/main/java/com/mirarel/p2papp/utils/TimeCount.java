/*
 * A CountDownTimer that keeps a TextView unclickable and showing the seconds left while it runs,
 * then makes it clickable again when done. The time left goes into a static field.
 */
package com.mirarel.p2papp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The resend countdown on an SMS code button. The time left is kept, so a screen opened again for
 * the same number goes on with it.
 */
public class TimeCount extends CountDownTimer {

	/**
	 * The field is static, so every TimeCount writes the same value. It is 0 before any tick and
	 * again after onFinish.
	 */
	public static long millisUntilFinished;

	private final TextView tv;

	public TimeCount(long millisInFuture, long countDownInterval, TextView tv) {
		super(millisInFuture, countDownInterval);
		this.tv = tv;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		TimeCount.millisUntilFinished = millisUntilFinished;
		tv.setClickable(false);
		// Integer division rounds down, so 59999 ms shows "59秒".
		tv.setText(millisUntilFinished / 1000 + "秒");
	}

	@Override
	public void onFinish() {
		millisUntilFinished = 0;
		tv.setClickable(true);
		tv.setText("重新验证");
	}
}
