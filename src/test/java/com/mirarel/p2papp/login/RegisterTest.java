/*
 * Covers registration of a new mobile. screen opens RegisterAuthActivity for MOBILE, and register
 * fills in the SMS code and referral code and submits them. A successful registration stores the
 * new account on server.platform with the referrer's code, logs the user in and moves on to the
 * gesture splash. Bad input leaves no account and no user.
 */
package com.mirarel.p2papp.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;
import com.mirarel.p2papp.ui.activity.RegisterAuthActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a new mobile with an SMS code and a referral code logs the user in. */
public class RegisterTest extends ServerTest {

    /**
     * Never added to server.platform, so the screen treats it as a new mobile.
     */
    private static final String MOBILE = "13800000006";

    private RegisterAuthActivity screen() {
        return Robolectric.buildActivity(RegisterAuthActivity.class, new Intent().putExtra("mobile", MOBILE)).setup().get();
    }

    private void register(RegisterAuthActivity screen, String code, String referral) {
        ((EditText) screen.findViewById(R.id.register_auth_code_et)).setText(code);
        ((EditText) screen.findViewById(R.id.register_feree_code_et)).setText(referral);
        click(screen.findViewById(R.id.register_next));
    }

    @Test
    public void registerWithReferralCode() throws Exception {
        // An existing user whose refereeCode is given as the referral code of the new account.
        Platform.User friend = server.platform.addUser("13800000007", "abc123");
        RegisterAuthActivity screen = screen();
        // The service-terms link opens a web page screen before any code is sent.
        click(screen.findViewById(R.id.register_to_service));
        assertEquals(WebDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TextView send = screen.findViewById(R.id.register_send_code_tv);
        click(send);
        await(() -> server.platform.lastSms(MOBILE) != null);
        assertFalse(send.isClickable());

        register(screen, server.platform.lastSms(MOBILE), friend.refereeCode);
        await(() -> App.getApp().user != null);
        Platform.User account = server.platform.userByMobile(MOBILE);
        // The new account's fereeCode records the refereeCode it was registered with.
        assertEquals(friend.refereeCode, account.fereeCode);
        assertEquals(account.id, App.sAppComponent.keyValueStore().getUser().getId());
        assertTrue(screen.isFinishing());
        assertEquals(GestureSplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedRegistrations() throws Exception {
        RegisterAuthActivity screen = screen();
        // An empty code is refused on the screen itself, before any referral check and without a
        // server call.
        register(screen, "", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = server.platform.sendSms(MOBILE);
        // A valid code with an unknown referral is refused because of the referral. The code is
        // kept for the next attempt.
        register(screen, code, "R404");
        await(() -> "推荐码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The referral is empty here, so this refusal comes from the mismatched code alone.
        register(screen, code.equals("000000") ? "111111" : "000000", "");
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.platform.userByMobile(MOBILE));
        assertNull(App.getApp().user);
    }
}
