/*
 * Only stores settings; starts no push service.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's client (only what the code calls): it keeps its settings and connects to
 * no push service.
 */
public class JPushInterface {

    static boolean debugMode;
    static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}
