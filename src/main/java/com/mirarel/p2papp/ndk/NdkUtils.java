/*
 * Loads the native library mirarel when the class first initializes; if it is missing,
 * UnsatisfiedLinkError is thrown, so both native getters fail.
 */
package com.mirarel.p2papp.ndk;

public class NdkUtils {
    static {
        System.loadLibrary("mirarel");
    }

    public static native String getKey();

    public static native String getValue();
}
