/*
 * Passes the URL to Picasso to load into the view. Null and "" are skipped, but a blank URL such
 * as " " still goes through.
 */
package com.mirarel.p2papp.image;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class ImageLoader {

    private ImageLoader() {
    }

    /** Shows the picture at url; an empty url leaves the view as it is. */
    public static void load(ImageView view, String url) {
        if (!StringUtils.isEmpty(url)) {
            Picasso.with(view.getContext()).load(url).into(view);
        }
    }
}
