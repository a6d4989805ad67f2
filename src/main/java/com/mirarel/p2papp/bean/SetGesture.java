/*
 * Holds a single boolean in a final field fixed at construction, with no other state or behavior.
 */
package com.mirarel.p2papp.bean;

public class SetGesture {
    public final boolean isSet;

    public SetGesture(boolean isSet) {
        this.isSet = isSet;
    }
}
