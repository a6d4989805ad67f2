/*
 * Only stores the flag.
 */
package com.umeng.analytics;

/**
 * Stand-in for Umeng's analytics settings (only what the code calls): whether reports would be
 * encrypted; nothing is reported.
 */
public class AnalyticsConfig {

    static boolean encrypt;

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }
}
