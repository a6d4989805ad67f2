/*
 * Carries the ShareLinks bean for the share-address request; getShareLinks returns null until
 * setShareLinks assigns a value.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.ShareLinks;

/**
 * 地址分享
 */

public class ShareLinksGetResponse extends MiraRelResponse {

private ShareLinks shareLinks;

    public ShareLinks getShareLinks() {
        return shareLinks;
    }

    public void setShareLinks(ShareLinks shareLinks) {
        this.shareLinks = shareLinks;
    }
}
