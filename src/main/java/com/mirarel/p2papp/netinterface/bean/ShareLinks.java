/*
 * Mutable share content. Unlike the read-only beans, it has setters, so code can fill it or
 * override any of its four parts one by one before sharing. Each setter stores the value as given,
 * without any check.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * What a share shows: the page's address, its title, a line of text and a picture.
 */
public class ShareLinks {

    /**
     * The address the share opens; title, description and picture only describe it.
     */
    private String link;
    private String title;
    private String description;
    private String picture;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
