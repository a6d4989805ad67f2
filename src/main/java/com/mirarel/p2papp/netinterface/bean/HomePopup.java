/*
 * Read-only pop-up ad: id tells ads apart, imgUrl is the picture shown and link the page opened.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * The home pop-up ad: its picture and the page a tap opens.
 */
public class HomePopup {

    private String id;
    private String imgUrl;
    private String link;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }
}
