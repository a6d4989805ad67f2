/*
 * Stores nothing given.
 */
package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng's share SDK (not served): the picture of a share, by its address. */
public class UMImage {

    public UMImage(Context context, String url) {
    }
}
