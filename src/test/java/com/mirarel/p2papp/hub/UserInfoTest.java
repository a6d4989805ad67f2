/*
 * Tests the account hub screen against the test server. A user with a real name and a bound card
 * sees a masked phone, the card and the account status, and each row opens its screen. A new user
 * sees the unverified states and is led to verification, and logout clears the user. Each test
 * logs in through the ServerTest base before building the activity. It then waits on a view's
 * text, because the hub fills itself in from the server after setup.
 */
package com.mirarel.p2papp.hub;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.netinterface.bean.BindBankInfo;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneActivity;
import com.mirarel.p2papp.ui.activity.GestureActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.MyBankActivity;
import com.mirarel.p2papp.ui.activity.SetPasswordActivity;
import com.mirarel.p2papp.ui.activity.ShowUserInfoActivity;
import com.mirarel.p2papp.ui.activity.TradeRongbaoActivity;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.mirarel.p2papp.hub.Ui.next;
import static com.mirarel.p2papp.hub.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoTest extends ServerTest {

    /** A user with a real name and a bound card, as real-name and binding leave them. */
    static Platform.User withCard(Platform.User user) {
        // Sets fields on the server-side user object directly, and returns the same object so it
        // can wrap logIn.
        user.realName = "张三";
        user.identity = "110101199001011234";
        user.card = new Platform.Card();
        user.card.bankName = "招商银行";
        user.card.bankCode = "CMB";
        user.card.cardNo = "6225880112345678";
        user.card.mobile = "13900001111";
        return user;
    }

    @Test
    public void showsTheAccountAndOpensItsScreens() throws Exception {
        withCard(logIn("13855550001"));
        final UserInfoActivity hub = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The name arrives after a server round trip, so the test waits for it before reading the
        // other fields.
        await(() -> "张三".equals(text(hub, R.id.user_info_name_tv)));
        // The login number 13855550001 is shown with its middle four digits replaced: 138****0001.
        assertEquals("138****0001", text(hub, R.id.user_info_phone_tv));
        // The investment phone is the bound card's mobile, not the login number.
        assertEquals("13900001111", text(hub, R.id.investment_phone_tv));
        assertEquals("招商银行", text(hub, R.id.user_info_bank_tv));
        assertEquals("已开户", text(hub, R.id.user_info_bind_tv));
        // Loading the account also writes the real name into the app's key-value store.
        assertEquals("张三", App.sAppComponent.keyValueStore().get("realName"));

        click(hub, R.id.user_info_name_rl);
        Intent shown = next(hub, ShowUserInfoActivity.class);
        // The identity number reaches the detail screen inside the serialized BindBankInfo extra.
        assertEquals("110101199001011234", ((BindBankInfo) shown.getSerializableExtra("INTENT_BIND_BANK")).getIdentity());
        click(hub, R.id.user_info_bank_rl);
        // With a bound card no INTENT_IS_BLANK extra is sent, while the new-user test gets "1".
        assertNull(next(hub, MyBankActivity.class).getStringExtra("INTENT_IS_BLANK"));
        click(hub, R.id.user_info_trade_ll);
        // The trade-password screen opens only after a server call, so the test waits for any
        // start before checking it.
        await(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(server.baseUrl() + "/depository/findTradePassword",
                next(hub, TradeRongbaoActivity.class).getStringExtra("INTENT_REQ_URL"));
        click(hub, R.id.user_info_fix_mobile_rl);
        next(hub, FixRegisterPhoneActivity.class);
        click(hub, R.id.user_info_fix_investment_phone_rl);
        next(hub, FixInvestPhoneActivity.class);
        click(hub, R.id.user_info_gesture_rl);
        next(hub, GestureActivity.class);
        click(hub, R.id.user_info_fix_password_rl);
        next(hub, SetPasswordActivity.class);
    }

    @Test
    public void aNewUserIsLedToTheFirstRecharge() throws Exception {
        logIn("13855550002");
        final UserInfoActivity hub = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "未开户".equals(text(hub, R.id.user_info_bind_tv)));
        assertEquals("未认证", text(hub, R.id.user_info_name_tv));
        assertEquals("未绑定", text(hub, R.id.user_info_bank_tv));

        click(hub, R.id.user_info_bank_rl);
        assertEquals("1", next(hub, MyBankActivity.class).getStringExtra("INTENT_IS_BLANK"));
        click(hub, R.id.user_info_bind_rl);
        // The bind row asks first in a dialog, and only its positive button leads on to the
        // verification screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(hub, UserAuthActivity.class);
    }

    @Test
    public void logoutForgetsTheUserAndTheMainScreenShowsLoggedOut() throws Exception {
        logIn("13855550003");
        UserInfoActivity hub = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "未开户".equals(text(hub, R.id.user_info_bind_tv)));
        // The commit button logs out, clearing both the in-memory user and the stored one.
        click(hub, R.id.commit);
        assertNull(App.getApp().user);
        assertNull(App.sAppComponent.keyValueStore().getUser());

        // The hub's own intent to MainActivity is replayed to build it, so the main screen starts
        // as the app started it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(hub, MainActivity.class)).setup().get();
        // Tab 2 is the personal tab; idling the main looper lets it render before the login
        // prompt's visibility is read.
        main.selectTab(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_login_tv).getVisibility());
    }
}
