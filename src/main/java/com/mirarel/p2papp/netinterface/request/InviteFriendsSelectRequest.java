/*
 * Call to invite.friends.select for one user and one page, answered by
 * InviteFriendsSelectResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.InviteFriendsSelectResponse;

/**
 * 已邀请好友: one page of the friends who registered with the user's invite code
 */
public class InviteFriendsSelectRequest extends BaseRequest<InviteFriendsSelectResponse> {

    private String userId;
    /**
     * A String, unlike the int pageNum of most paged requests here, so the caller passes text such
     * as "1".
     */
    private String pageNum;

    @Override
    public String getApiMethodName() {
        return "invite.friends.select";
    }

    @Override
    public Class<InviteFriendsSelectResponse> getResponseClass() {
        return InviteFriendsSelectResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
