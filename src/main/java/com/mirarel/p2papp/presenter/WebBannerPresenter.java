/*
 * Turns a banner into ShareLinks and opens the share sheet through the SharePresenter given to
 * setSharePresenter. That setter must be called before share or getShareDialog.
 */
package com.mirarel.p2papp.presenter;

import android.widget.PopupWindow;

import com.mirarel.p2papp.netinterface.bean.Banner;
import com.mirarel.p2papp.netinterface.bean.ShareLinks;
import com.mirarel.p2papp.ui.view.WebBannerView;

import javax.inject.Inject;

/**
 * A banner's page; its share goes through the screen's SharePresenter.
 */
public class WebBannerPresenter extends BasePresenter<WebBannerView> {

    private SharePresenter sharePresenter;

    @Inject
    public WebBannerPresenter() {
    }

    public void setSharePresenter(SharePresenter sharePresenter) {
        this.sharePresenter = sharePresenter;
    }

    public PopupWindow getShareDialog() {
        return sharePresenter.getShareDialog();
    }

    /** The banner's remark holds the share's title and text, ";"-separated. */
    public void share(Banner banner) {
        String[] remark = banner.getRemark().split(";");
        ShareLinks links = new ShareLinks();
        links.setTitle(remark[0]);
        // With no ";" the whole remark is both title and text. "A;B;C" gives title "A" and text
        // "C", so middle parts are dropped.
        links.setDescription(remark[remark.length - 1]);
        links.setLink(banner.getLink());
        links.setPicture(banner.getImgUrl());
        sharePresenter.showShareDialog(links);
    }
}
