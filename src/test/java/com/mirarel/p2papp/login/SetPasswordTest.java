/*
 * Sets the login password of a logged-in user through SetPasswordActivity, then proves it took
 * effect by logging in with it. fill builds a new screen for each attempt and submits both fields.
 * Missing or mismatched entries are refused on the screen with a toast, and the screen stays open.
 */
package com.mirarel.p2papp.login;

import android.content.Intent;
import android.widget.EditText;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.SetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Setting the login password: it is the one the next password login takes. */
public class SetPasswordTest extends ServerTest {

    /**
     * Builds a new activity on each call, so every attempt starts from empty fields.
     */
    private SetPasswordActivity fill(String password, String confirm) {
        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.set_password_psd_et)).setText(password);
        ((EditText) screen.findViewById(R.id.set_password_confirm_psd_et)).setText(confirm);
        click(screen.findViewById(R.id.set_password_next));
        return screen;
    }

    @Test
    public void setPasswordThenLogInWithIt() throws Exception {
        // The user must be logged in, because the password is set for the current account.
        logIn("13800000002");
        SetPasswordActivity screen = fill("new456", "new456");
        await(screen::isFinishing);
        assertEquals("登录密码设置成功", ShadowToast.getTextOfLatestToast());

        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class,
                new Intent().putExtra("mobile", "13800000002")).setup().get();
        ((EditText) login.findViewById(R.id.login_password_psd_et)).setText("new456");
        click(login.findViewById(R.id.login_password_login_tv));
        // The password screen finishes only on a successful login, so finishing proves the new
        // password is the one the server takes.
        await(login::isFinishing);
    }

    @Test
    public void passwordsMustBeGivenAndMatch() {
        logIn("13800000002");
        fill("", "");
        // The checks run in order: an empty password is reported first, a mismatch second.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        SetPasswordActivity screen = fill("new456", "new457");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
