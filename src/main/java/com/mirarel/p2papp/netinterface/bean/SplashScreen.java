/*
 * Carries just the picture's address, with no timing or link.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * The splash screen's picture.
 */
public class SplashScreen {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
