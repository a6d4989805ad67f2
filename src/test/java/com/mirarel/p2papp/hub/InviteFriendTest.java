/*
 * Tests the invite screen. It covers the invited-friends list, filled from the server by referee
 * code and extended by a tap; the empty picture for a user with no friends; and sharing to the
 * WeChat circle entry, which the server records with its link.
 */
package com.mirarel.p2papp.hub;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class InviteFriendTest extends ServerTest {

    @Test
    public void showsTheInviteCodeAndTheInvitedFriendsPageByPage() throws Exception {
        Platform.User inviter = logIn("13822220001");
        for (int i = 0; i < 12; i++) {
            // Twelve users carry the inviter's referee code; String.format pads the index to four
            // digits, so i = 7 ends in 0007.
            server.platform.addUser("1393333" + String.format("%04d", i), "x").fereeCode = inviter.refereeCode;
        }
        // This user carries a different referee code from the inviter's.
        server.platform.addUser("13944440000", "x").fereeCode = "R0";

        final InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.invest_friend_rv);
        // Both the list and the QR image come from replies, so the wait covers both before
        // anything else is checked.
        await(() -> list.getAdapter().getItemCount() == 11
                && ((ImageView) activity.findViewById(R.id.invest_friend_qrcode_tv)).getDrawable() != null);
        assertNotNull(((ImageView) activity.findViewById(R.id.invest_friend_qrcode_tv)).getDrawable());

        // Robolectric lays nothing out by itself, so the list is measured and laid out by hand to
        // create a holder for index 10.
        list.scrollToPosition(10);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // A tap on the item at index 10 makes the list grow from 11 to 13 items.
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        await(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aUserWithoutFriendsSeesTheEmptyPicture() throws Exception {
        logIn("13822220002");
        final InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.invite_friend_empty_iv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sharesTheInviteLinkToWeChatAndReportsIt() throws Exception {
        Platform.User user = logIn("13822220003");
        final InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        await(() -> ((ImageView) activity.findViewById(R.id.invest_friend_qrcode_tv)).getDrawable() != null);

        click(activity, R.id.invite_friend_invite_tv);
        View sheet = activity.findViewById(R.id.bottom_scroll);
        // The invite tap opens the sheet at once, with no reply involved.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        click(activity, R.id.share_weixin_circle_ll);
        await(() -> !server.platform.shares.isEmpty());

        Platform.Share share = server.platform.shares.get(0);
        // Both fields arrive as the string "1", and the record carries the sharing user's id.
        assertEquals("1", share.isSuccess);
        assertEquals("1", share.shareType);
        assertEquals(user.id, share.userId);
        // The message argument prints the actual link if the check fails.
        assertTrue(share.shareLink, share.shareLink.endsWith("/pages/invite.html?userId=" + user.id + "&secureMobile=null"));
    }
}
