/*
 * Read-only row of the invited-friends list. registerTime stays as text, and the mobile arrives
 * already masked.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * A friend who registered with the user's invite code.
 */
public class InviteFriends {

    private String registerTime;
    private String realName;
    private String friendsSecureMobile;

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getFriendsSecureMobile() {
        return friendsSecureMobile;
    }
}
