/*
 * Drives the login entry screen against the test server from ServerTest. A typed and submitted
 * mobile goes to the password screen when the server already knows it, and to registration when it
 * does not. Invalid input shows an inline message and the screen stays where it is. Each test
 * builds its own LoginActivity into the shared field before calling next.
 */
package com.mirarel.p2papp.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.LoginPasswordActivity;
import com.mirarel.p2papp.ui.activity.RegisterAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login entry: a registered mobile goes to the password login, a new one to registration. */
public class LoginEntryTest extends ServerTest {

    /**
     * Set by each test before next is called, because next reads this screen's views and started
     * activities.
     */
    private LoginActivity screen;

    /**
     * Types the mobile, submits it and returns the intent that was started. The intent must carry
     * the same mobile in its 'mobile' extra so that the following screen knows which account it
     * serves.
     */
    private Intent next(String mobile) throws Exception {
        ((EditText) screen.findViewById(R.id.login_input_mobile_et)).setText(mobile);
        click(screen.findViewById(R.id.login_next_btn));
        // One-element array so that the lambda can keep the intent it found.
        // getNextStartedActivity consumes the intent, so the one seen by the condition is the one
        // returned.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(mobile, next[0].getStringExtra("mobile"));
        return next[0];
    }

    @Test
    public void registeredGoesToPasswordNewGoesToRegister() throws Exception {
        // Only the number ending in 04 is known to the server and the one ending in 05 is not, so
        // the two calls below take the two branches.
        server.platform.addUser("13800000004", null);
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(LoginPasswordActivity.class.getName(), next("13800000004").getComponent().getClassName());
        assertEquals(RegisterAuthActivity.class.getName(), next("13800000005").getComponent().getClassName());
    }

    @Test
    public void emptyOrMalformedMobileShowsWhy() {
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView error = screen.findViewById(R.id.login_error_msg_tv);
        View errorRow = screen.findViewById(R.id.login_error_msg_ll);
        click(screen.findViewById(R.id.login_next_btn));
        assertEquals("请输入手机号", error.getText().toString());
        assertEquals(View.VISIBLE, errorRow.getVisibility());
        EditText mobile = screen.findViewById(R.id.login_input_mobile_et);
        // Seven digits is too short for a mobile, so the second click reports the malformed case
        // rather than the empty one.
        mobile.setText("2380000");
        assertEquals("typing hides the message", View.INVISIBLE, errorRow.getVisibility());
        click(screen.findViewById(R.id.login_next_btn));
        assertEquals("请输入正确的手机号", error.getText().toString());
        // Neither invalid click started any activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
