/*
 * Screen contract that displays a real name and an identity string.
 */
package com.mirarel.p2papp.ui.view;

public interface ShowUserInfoView extends BaseView {
    void setRealName(String realName);

    void setIdentity(String identity);
}
