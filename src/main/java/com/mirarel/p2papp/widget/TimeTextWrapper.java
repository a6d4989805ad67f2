/*
 * Lets an animator update a TextView through setter methods. setTimer renders 42 as "42s".
 */
package com.mirarel.p2papp.widget;

import android.widget.TextView;

public class TimeTextWrapper {
    private TextView tv;
    public TimeTextWrapper(TextView v) {
        tv = v;
    }
    public void setTimer(int number) {
        tv.setText(number + "s");
    }
    public void setTimeEndText(String text) {
        tv.setText(text);
    }
    public void setIsClick(boolean isClick) {
        tv.setClickable(isClick);
    }
}
