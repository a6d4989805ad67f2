/*
 * Drives the gesture unlock screen for a logged-in user whose stored pattern is passed as the
 * extra password. That value, 01258, is the digits of points 0, 1, 2, 5, 8 in GestureTest's draw.
 * Short and wrong patterns only raise toasts. 切换账号 starts the login while the screen stays, and
 * the right pattern opens the main screen and closes this one.
 */
package com.mirarel.p2papp.login;

import android.content.Intent;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.gesture.LockPatterView;
import com.mirarel.p2papp.ui.activity.GestureLoginActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gesture lock at start: the right pattern opens the main screen, "切换账号" the login. */
public class GestureLoginTest extends ServerTest {

    @Test
    public void unlockOrChangeAccount() {
        logIn("13800000008");
        GestureLoginActivity screen = Robolectric.buildActivity(GestureLoginActivity.class,
                new Intent().putExtra("password", "01258")).setup().get();
        LockPatterView lock = screen.findViewById(R.id.lock);
        // Three points, below the five needed.
        GestureTest.draw(lock, 0, 1, 2);
        assertEquals("至少需要连接5个点，请重新绘制", ShadowToast.getTextOfLatestToast());
        // Five points, but not the stored ones.
        GestureTest.draw(lock, 0, 3, 6, 7, 8);
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        click(screen.findViewById(R.id.change_account));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Changing account leaves the lock screen open behind the login.
        assertFalse(screen.isFinishing());

        GestureTest.draw(lock, 0, 1, 2, 5, 8);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
