/*
 * Counts resumes minus pauses; sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics agent (the served jar lacks AnalyticsConfig.enableEncrypt, which
 * the code calls): it counts the screens in front, and reports to nobody.
 */
public class MobclickAgent {

    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }
}
