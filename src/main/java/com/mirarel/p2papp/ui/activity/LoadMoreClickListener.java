/*
 * Asks the invite screen's presenter for another page of friends on each tap, but only while the
 * activity's hasMore flag is true; otherwise the tap does nothing.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;

/** "点击加载更多": the next page of invited friends, while there is one. */
public class LoadMoreClickListener implements View.OnClickListener {

    private final InviteFriendActivity activity;

    public LoadMoreClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasMore) {
            activity.presenter.loadFriends();
        }
    }
}
