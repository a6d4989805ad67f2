/*
 * A one-way flag that ApiClient checks before delivering; once end() runs, isEnded stays true.
 */
package com.mirarel.p2papp.api;

/**
 * The span in which a presenter takes replies: from attachView until detachView.
 */
public class Lifecycle {

    private volatile boolean ended;

    public void end() {
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }
}
