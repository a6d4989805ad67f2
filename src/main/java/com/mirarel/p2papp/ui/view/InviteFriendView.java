/*
 * Screen contract for invited friends: a paged list, an empty state, and a QR code built from a
 * URL.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.InviteFriends;
import java.util.List;

public interface InviteFriendView extends BaseView {
    void setFriends(List<InviteFriends> friendses, boolean hasMore);

    void showEmptyView();

    void showQrCode(String url);
}
