/*
 * Sets the window's status bar colour where the platform supports it; applyStatusBarColor is the
 * transparent case.
 */
package com.mirarel.p2papp.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setColor(Activity activity, int color) {
        // Window.setStatusBarColor exists from API 21 (Lollipop) on; on older devices the call is
        // skipped and the bar keeps its theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /** Image screens draw under a transparent status bar. */
    public static void applyStatusBarColor(Activity activity) {
        setColor(activity, Color.TRANSPARENT);
    }
}
