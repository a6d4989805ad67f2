/*
 * Builds the user's invite link, pages through the friends invited with it, and shares the link
 * through SharePresenter. initData fetches the invite share link, appends the user's id and secure
 * mobile as query parameters, and shows the result as a QR code. share works only after that has
 * succeeded, because it needs inviteLinks. loadFriends keeps its own page counter, which moves
 * forward with each loaded page.
 */
package com.mirarel.p2papp.presenter;

import android.app.Activity;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.InviteFriends;
import com.mirarel.p2papp.netinterface.bean.ShareLinks;
import com.mirarel.p2papp.netinterface.request.InviteFriendsSelectRequest;
import com.mirarel.p2papp.netinterface.request.ShareLinksGetRequest;
import com.mirarel.p2papp.netinterface.response.InviteFriendsSelectResponse;
import com.mirarel.p2papp.netinterface.response.ShareLinksGetResponse;
import com.mirarel.p2papp.ui.view.InviteFriendView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * The user's invite link (as a QR code and to share) and the friends who registered with it.
 */
public class InviteFriendPresenter extends SharePresenter<InviteFriendView> {

    /**
     * Null until initData succeeds. After that it holds the link already extended with the user's
     * parameters.
     */
    private ShareLinks inviteLinks;

    /**
     * The page to ask for next. It starts at 1, grows by one per loaded page, and is never reset
     * in this class.
     */
    private int pageNum = 1;

    @Inject
    public InviteFriendPresenter() {
    }

    /** The invite link, carrying the user, as a QR code. */
    public void initData() {
        ShareLinksGetRequest request = new ShareLinksGetRequest();
        request.setEquipment("android");
        request.setShare_type("invite");
        ApiClient.execute(request, new ApiSubscriber<ShareLinksGetResponse>() {
            @Override
            public void onNext(ShareLinksGetResponse response) {
                // A refused reply, a missing ShareLinks or an empty link all give the same failure
                // toast and leave inviteLinks as it was.
                if (!response.isSuccess() || response.getShareLinks() == null
                        || StringUtils.isEmpty(response.getShareLinks().getLink())) {
                    view.showToast("获取分享链接失败");
                    return;
                }
                inviteLinks = response.getShareLinks();
                // The parameters are appended after "?", so a base link L with user id 7 becomes
                // L?userId=7&secureMobile= followed by the user's secure mobile. The ShareLinks
                // object is changed in place.
                inviteLinks.setLink(inviteLinks.getLink() + "?userId=" + view.getUser().getId()
                        + "&secureMobile=" + view.getUser().getSecureMobile());
                view.showQrCode(inviteLinks.getLink());
            }
        }, lifecycle);
    }

    /** The next page of invited friends. */
    public void loadFriends() {
        InviteFriendsSelectRequest request = new InviteFriendsSelectRequest();
        request.setUserId(view.getUser().getId());
        request.setPageNum(String.valueOf(pageNum));
        ApiClient.execute(request, new ApiSubscriber<InviteFriendsSelectResponse>() {
            @Override
            public void onNext(InviteFriendsSelectResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                Page<InviteFriends> page = response.getInviteFriendsVos();
                // An empty first page shows the empty view and leaves pageNum at 1. An empty later
                // page is still handed to setFriends.
                if (pageNum == 1 && page.getList().isEmpty()) {
                    view.showEmptyView();
                    return;
                }
                // Advanced before the list is handed over, so the next call asks for the following
                // page.
                pageNum++;
                view.setFriends(page.getList(), page.isHasNextPage());
            }
        }, lifecycle);
    }

    public void share(Activity activity, SHARE_MEDIA media) {
        // Without a fetched link the same failure toast appears instead of opening the share.
        if (inviteLinks == null) {
            view.showToast("获取分享链接失败");
        } else {
            share(activity, media, inviteLinks);
        }
    }
}
