/*
 * Gives each Robolectric test a new in-process StubServer, points Globalparams.BASE_PATH at it
 * before the test body runs, and stops it afterwards. The helpers drive the main looper: click
 * idles it after each tap, and await idles it about every 20 ms until a condition holds or 5 s
 * pass. logIn creates a user on the server and stores it both in App and in the key-value store,
 * where screens read the current user.
 */
package com.mirarel.p2papp;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.stub.Platform;
import com.mirarel.stub.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that reach the server: the stand-in runs in-process and BASE_PATH points at
 * it, as a run does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // The value start returns becomes the app's base path, so every request built after this
        // line goes to this server.
        Globalparams.BASE_PATH = server.start(0);
        // ButterKnife takes one tap per main-loop turn; a test that ended right after a tap leaves it closed
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the instance argument is null.
        enabled.setBoolean(null, true);
    }

    /** Taps the view as a user does, then lets the main loop turn so that the next tap counts. */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (a reply was delivered), 5 s at most. */
    protected void await(Callable<Boolean> condition) throws Exception {
        // The deadline is checked before each round; the sleep comes after each failed check, so a
        // condition that already holds returns without sleeping.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        // Reached only after about 5 s without the condition, which fails the test.
        fail("condition not reached");
    }

    /** A registered user, logged in as login leaves it. */
    protected Platform.User logIn(String mobile) {
        // The user is created on the server first, so the app's copy gets the server's id and
        // mobile.
        Platform.User account = server.platform.addUser(mobile, "abc123");
        User user = new User();
        user.setId(account.id);
        user.setMobile(account.mobile);
        // The in-memory user and the stored user are both set, so either source gives the same
        // logged-in user.
        App.getApp().user = user;
        App.sAppComponent.keyValueStore().saveUser(user);
        return account;
    }
}
