/*
 * Exercises password login and SMS-code login against server.platform and checks that both end the
 * same way. App's user and the key-value store hold the account, the login screen finishes, and
 * the gesture splash starts next. passwordScreen opens the password screen for MOBILE with the
 * mobile extra, as the entry screen would, and assertLoggedIn is the shared check after a success.
 * Logout and refused attempts are checked to leave no user behind.
 */
package com.mirarel.p2papp.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;
import com.mirarel.p2papp.ui.activity.LoginAuthActivity;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in by password or SMS code: the user is kept, the login screens close, a gesture is offered. */
public class LoginTest extends ServerTest {

    /**
     * The account each test first adds to server.platform. LoginPasswordActivity and
     * LoginAuthActivity read it from the 'mobile' extra.
     */
    private static final String MOBILE = "13800000001";

    private LoginPasswordActivity passwordScreen() {
        Intent intent = new Intent().putExtra("mobile", MOBILE);
        return Robolectric.buildActivity(LoginPasswordActivity.class, intent).setup().get();
    }

    /**
     * Awaits App's user, because login completes only after a server reply, then matches it to the
     * account both in memory and in the stored user. The in-memory mobile is compared to
     * secureMobile, while the stored one is the plain MOBILE.
     */
    private void assertLoggedIn(Platform.User account, android.app.Activity screen) throws Exception {
        await(() -> App.getApp().user != null);
        assertEquals(account.id, App.getApp().user.getId());
        assertEquals(account.secureMobile, App.getApp().user.getSecureMobile());
        KeyValueStore store = App.sAppComponent.keyValueStore();
        assertEquals(account.id, store.getUser().getId());
        assertEquals(MOBILE, store.getUser().getMobile());
        // A successful login closes the login screen and opens the gesture splash instead of going
        // back to the previous screen.
        assertTrue(screen.isFinishing());
        assertEquals(GestureSplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginThenLogOut() throws Exception {
        Platform.User account = server.platform.addUser(MOBILE, "abc123");
        LoginPasswordActivity screen = passwordScreen();
        ((EditText) screen.findViewById(R.id.login_password_psd_et)).setText("abc123");
        click(screen.findViewById(R.id.login_password_login_tv));
        assertLoggedIn(account, screen);

        // log out (the account screen's): what login kept is gone
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waiting for the bind label to show its not-opened text makes sure the account screen has
        // loaded its data before logout is pressed.
        await(() -> "未开户".equals(((TextView) info.findViewById(R.id.user_info_bind_tv)).getText().toString()));
        click(info.findViewById(R.id.commit));
        // Logout clears both copies of the user, in memory and stored, and sends the user to
        // MainActivity.
        assertNull(App.getApp().user);
        assertNull(App.sAppComponent.keyValueStore().getUser());
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsLoginFromForgotPassword() throws Exception {
        // A null password means this account can sign in only with an SMS code.
        Platform.User account = server.platform.addUser(MOBILE, null);
        LoginPasswordActivity passwordScreen = passwordScreen();
        click(passwordScreen.findViewById(R.id.login_password_forgot_psd_tv));
        // The forgot-password link opens the SMS login. Its intent is reused to build that screen,
        // so the mobile extra carries over.
        Intent next = shadowOf(passwordScreen).getNextStartedActivity();
        assertEquals(LoginAuthActivity.class.getName(), next.getComponent().getClassName());
        LoginAuthActivity screen = Robolectric.buildActivity(LoginAuthActivity.class, next).setup().get();

        TextView send = screen.findViewById(R.id.login_auth_send_code_tv);
        click(send);
        await(() -> server.platform.lastSms(MOBILE) != null);
        // Once the code is sent, the button shows a countdown ending in 's' and cannot be clicked.
        assertTrue(send.getText().toString().endsWith("s"));
        assertFalse(send.isClickable());
        ((EditText) screen.findViewById(R.id.login_auth_code_et)).setText(server.platform.lastSms(MOBILE));
        click(screen.findViewById(R.id.login_auth_login_tv));
        assertLoggedIn(account, screen);
        // The server drops the code once it is accepted, so the same code cannot log in again.
        assertNull("the code is used up", server.platform.lastSms(MOBILE));

        // back to the password login, with the mobile
        click(screen.findViewById(R.id.login_auth_pre_to_password_tv));
        assertEquals(MOBILE, shadowOf(screen).getNextStartedActivity().getStringExtra("mobile"));
    }

    @Test
    public void refusedLogins() throws Exception {
        server.platform.addUser(MOBILE, "abc123");
        LoginPasswordActivity screen = passwordScreen();
        click(screen.findViewById(R.id.login_password_login_tv));
        // An empty password is refused on the screen itself with a toast, so no await is needed.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.login_password_psd_et)).setText("abc1234");
        click(screen.findViewById(R.id.login_password_login_tv));
        await(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));

        LoginAuthActivity sms = Robolectric.buildActivity(LoginAuthActivity.class,
                new Intent().putExtra("mobile", MOBILE)).setup().get();
        click(sms.findViewById(R.id.login_auth_login_tv));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = server.platform.sendSms(MOBILE);
        ((EditText) sms.findViewById(R.id.login_auth_code_et)).setText(code.equals("000000") ? "111111" : "000000");
        click(sms.findViewById(R.id.login_auth_login_tv));
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no user and keeps the SMS screen open.
        assertNull(App.getApp().user);
        assertFalse(sms.isFinishing());
    }
}
