/*
 * Shared app-wide strings; CHANNEL is not final and is overwritten when the application starts.
 */
package com.mirarel.p2papp;

public class Constant {
    public static String CHANNEL = "baidudp";

    public static final String ACTIVITY = "";

    public final static String EQUIPMENT = "Android";
}
