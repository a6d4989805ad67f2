/*
 * Declares the package's JPUSH_MESSAGE permission name as a string constant.
 */
package com.mirarel.p2papp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.mirarel.p2papp.permission.JPUSH_MESSAGE";
    }
}
