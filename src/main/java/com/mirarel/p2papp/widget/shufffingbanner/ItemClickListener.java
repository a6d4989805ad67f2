/*
 * Callback contract for a tapped banner page, given by the index of its image.
 */
package com.mirarel.p2papp.widget.shufffingbanner;

/**
 * A tap on a banner page: the index of its image.
 */
public interface ItemClickListener {

    void onItemClick(int position);
}
