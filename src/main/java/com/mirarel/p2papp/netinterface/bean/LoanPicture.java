/*
 * Holds only an image address, with no caption or position.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * 标图片: one picture of a loan's papers.
 */
public class LoanPicture {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
