/*
 * Adapts a TextView for an animator: "timer" writes the count with an "s" suffix, and the other
 * setters change the text or clickability.
 */
package com.mirarel.p2papp.ui.widget;

import android.widget.TextView;

public class TimeTextWrapper {
	private TextView tv;
	
	public TimeTextWrapper(TextView tv){
		this.tv = tv;
	}

	public void setTimer(int time){
		tv.setText(time + "s");
	}
	
	public void setTimeEndText(String text){
		tv.setText(text);
	}
	
	public void setIsClick(boolean isClick) {
		tv.setClickable(isClick);
	}
}
