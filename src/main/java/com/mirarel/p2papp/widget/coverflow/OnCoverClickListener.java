/*
 * Callback contract for a tapped cover, given by its index among the images.
 */
package com.mirarel.p2papp.widget.coverflow;

/**
 * A tap on a cover: its index among the images.
 */
public interface OnCoverClickListener {

    void onCoverClick(int position);
}
