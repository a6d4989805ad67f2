/*
 * Drives the in-app web page as its JavaScript would. open() loads a test page in
 * WebDetailActivity, and call() invokes the bridge object the page registers under "mirarel" with
 * a JSON action. lastJs() reads the last URL the WebView loaded, which is where the screen's
 * javascript: callbacks land. The tests check that each navigation action starts its screen, or
 * the login screen when nobody is logged in. They also check that local values round-trip and that
 * sharing reports to the server and calls back into the page.
 */
package com.mirarel.p2papp.hub;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.netinterface.bean.RepayBankCardInfo;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.AssignMineActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestActivity;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.p2papp.ui.activity.DepositActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.MyRedPackageActivity;
import com.mirarel.p2papp.ui.activity.PayActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import static com.mirarel.p2papp.hub.Ui.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends ServerTest {

    /**
     * Pairs each bridge action name with the screen it should open for a logged-in user; the
     * logged-out test expects login for every one.
     */
    private static final Object[][] SCREENS = {
            {"toInvestRecordPage", InvestRecordActivity.class}, {"toBackCalendarPage", BackCalendarActivity.class},
            {"toInviteFriendPage", InviteFriendActivity.class}, {"toMyRedPackagePage", MyRedPackageActivity.class},
            {"toAutoInvestPage", AutoInvestActivity.class}, {"toAssignMinePage", AssignMineActivity.class},
            {"toAddressPage", AddressActivity.class}, {"toUserInfoPage", UserInfoActivity.class},
            {"toDepositPage", DepositActivity.class}};

    private WebDetailActivity open() {
        Intent intent = new Intent().putExtra("INTENT_WEB_URL", server.baseUrl() + "/pages/activity.html");
        return Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
    }

    /** What the page's JavaScript sends: window.mirarel.call(JSON.stringify({action, params})). */
    private static void call(WebDetailActivity page, String json) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web)).getJavascriptInterface("mirarel");
        // The method is looked up by name and String parameter, as the WebView would find it;
        // setAccessible lets reflection call it even if the bridge class is not public.
        Method call = bridge.getClass().getMethod("call", String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
    }

    private static String lastJs(WebDetailActivity page) {
        // Holds both the page load and any later javascript: URLs, so it returns whichever came
        // last.
        return shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void thePageOpensTheAppsScreensAndKeepsItsValues() throws Exception {
        Platform.User user = UserInfoTest.withCard(logIn("13888880001"));
        final WebDetailActivity page = open();
        // The page URL is loaded with the user's id and secureMobile appended.
        assertEquals(server.baseUrl() + "/pages/activity.html?userId=" + user.id + "&secureMobile=null", lastJs(page));
        WebView web = page.findViewById(R.id.web);
        // Feeds a title through the page's chrome client, and the title bar copies it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "平台活动");
        assertEquals("平台活动", ((TextView) page.findViewById(R.id.tv_titlebar_center)).getText().toString());

        for (Object[] screen : SCREENS) {
            call(page, "{\"action\": \"" + screen[0] + "\", \"params\": {}}");
            // Each next() takes that action's start off the queue before the following action
            // runs.
            next(page, (Class<?>) screen[1]);
        }
        call(page, "{\"action\": \"toInvestListPage\", \"params\": {}}");
        // Both list actions open MainActivity, told apart by the position extra: "1" for the
        // invest list, "2" for the personal tab.
        assertEquals("1", next(page, MainActivity.class).getStringExtra("position"));
        call(page, "{\"action\": \"toMinePage\", \"params\": {}}");
        assertEquals("2", next(page, MainActivity.class).getStringExtra("position"));
        call(page, "{\"action\": \"toLogin\", \"params\": {}}");
        next(page, LoginActivity.class);

        call(page, "{\"action\": \"toRechargePage\", \"params\": {}}");
        // Recharge first fetches the bound card from the server, so the screen opens later.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent recharge = next(page, PayActivity.class);
        // The card number is the one withCard set on the user.
        assertEquals("6225880112345678", ((RepayBankCardInfo) recharge.getSerializableExtra("Intent_BANK_INFO")).getBankCardNo());

        call(page, "{\"action\": \"setLocalParam\", \"params\": {\"key\": \"seen\", \"value\": \"yes\"}}");
        call(page, "{\"action\": \"getLocalParam\", \"params\": {\"key\": \"seen\", \"callback\": \"got\"}}");
        // The stored value comes back through the named callback function, so the loaded URL is
        // javascript:got(...) with "yes" inside; the assertion message shows that URL on failure.
        assertTrue(lastJs(page), lastJs(page).startsWith("javascript:got(") && lastJs(page).contains("yes"));
    }

    @Test
    public void loggedOutThePageLeadsToLogin() throws Exception {
        WebDetailActivity page = open();
        for (Object[] screen : SCREENS) {
            call(page, "{\"action\": \"" + screen[0] + "\", \"params\": {}}");
            // Logged out, every action in SCREENS opens the login screen instead.
            next(page, LoginActivity.class);
        }
    }

    @Test
    public void thePageSharesAndHearsTheResult() throws Exception {
        Platform.User user = logIn("13888880002");
        final WebDetailActivity page = open();
        // A share action with a callback name opens the presenter's share dialog.
        call(page, "{\"action\": \"share\", \"params\": {\"type\": \"activity\", \"callback\": \"shared\"}}");
        assertTrue(page.presenter.getShareDialog().isShowing());
        page.presenter.getShareDialog().getContentView().findViewById(R.id.invite_share_to_weixin_btn).performClick();
        await(() -> !server.platform.shares.isEmpty());

        Platform.Share share = server.platform.shares.get(0);
        assertEquals("1", share.isSuccess);
        assertEquals("2", share.shareType);
        assertEquals(user.id, share.userId);
        // Unlike the page load, the reported link is the plain page URL with no user parameters.
        assertEquals(server.baseUrl() + "/pages/activity.html", share.shareLink);
        // Once the share is reported, the page's shared callback is called.
        assertTrue(lastJs(page), lastJs(page).startsWith("javascript:shared("));
    }
}
