/*
 * Tests sharing from a banner's web page. The banner is parsed from JSON shaped like the server's,
 * opened in the detail screen, and shared to WeChat moments, which the test server records.
 */
package com.mirarel.p2papp.hub;

import android.content.Intent;

import com.google.gson.Gson;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.netinterface.bean.Banner;
import com.mirarel.p2papp.ui.activity.WebBannerDetailActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WebBannerTest extends ServerTest {

    @Test
    public void aBannerPageSharesWithItsOwnText() throws Exception {
        Platform.User user = logIn("13899990001");
        // The remark holds the title and the description split by a semicolon, and the share takes
        // "活动1" as its title.
        Banner banner = new Gson().fromJson("{\"link\": \"" + server.baseUrl() + "/pages/banner1.html\","
                + " \"remark\": \"活动1;邀请好友一起投资\", \"imgUrl\": \"" + server.image("banner1") + "\"}", Banner.class);
        WebBannerDetailActivity page = Robolectric.buildActivity(WebBannerDetailActivity.class,
                new Intent().putExtra("INTENT_WEB_BANNER", banner)).setup().get();

        click(page, R.id.tv_titlebar_right);
        assertTrue(page.presenter.getShareDialog().isShowing());
        page.presenter.getShareDialog().getContentView().findViewById(R.id.invite_share_to_winxin_circle_btn).performClick();
        // The share report reaches the server asynchronously, so the test waits for the first
        // record.
        await(() -> !server.platform.shares.isEmpty());

        Platform.Share share = server.platform.shares.get(0);
        assertEquals("活动1", share.shareTitle);
        // The moments button reports share type "1", while the friend button in WebPageTest
        // reports "2".
        assertEquals("1", share.shareType);
        // The link gets userId and secureMobile appended, the latter as the literal text null for
        // this user.
        assertEquals(server.baseUrl() + "/pages/banner1.html?userId=" + user.id + "&secureMobile=null", share.shareLink);
    }
}
