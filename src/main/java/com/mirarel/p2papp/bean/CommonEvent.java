/*
 * Wraps one message String in a final field fixed at construction, with no null check.
 */
package com.mirarel.p2papp.bean;

public class CommonEvent {

    public final String message;

    public CommonEvent(String message) {
        this.message = message;
    }
}
