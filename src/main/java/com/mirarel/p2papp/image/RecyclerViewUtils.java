/*
 * Gives a RecyclerView a vertical LinearLayoutManager built from its own context; an adapter is
 * still needed before anything shows.
 */
package com.mirarel.p2papp.image;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /** A vertical list. */
    public static void setup(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }
}
