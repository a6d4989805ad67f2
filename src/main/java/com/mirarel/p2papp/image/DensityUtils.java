/*
 * Uses system display metrics rather than a screen's context. dp2px rounds to the nearest pixel,
 * so 3 dp at density 1.5 gives 5.
 */
package com.mirarel.p2papp.image;

import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
