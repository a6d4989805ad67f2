/*
 * Only link has a setter, so a caller can rewrite the target before opening it. The class is
 * Serializable, so a whole banner can be put into an Intent extra.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * One home banner: its picture, and the page it opens (remark: the share text, ";"-separated).
 */
public class Banner implements Serializable {

    private String imgUrl;
    private String link;
    private String remark;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRemark() {
        return remark;
    }
}
