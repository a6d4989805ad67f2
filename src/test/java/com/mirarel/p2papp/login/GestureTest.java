/*
 * Tests setting the gesture lock. The offer screen leads to the drawing screen, the pattern is
 * drawn twice, and the digits of its points are kept in the app's key-value store under the user's
 * key. The shared draw helper turns point numbers into touches at cell centres, and
 * GestureLoginTest uses it too.
 */
package com.mirarel.p2papp.login;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.gesture.LockPatterView;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.presenter.GesturePresenter;
import com.mirarel.p2papp.ui.activity.GestureActivity;
import com.mirarel.p2papp.ui.activity.GestureSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting the gesture lock: offered after login, drawn twice, kept for the user. */
public class GestureTest extends ServerTest {

    /** Draws through the given points (0-8, row by row) with the finger. */
    static void draw(LockPatterView lock, int... points) {
        // The view must be laid out, since with width 0 every point lands at the corner.
        float cell = lock.getWidth() / 3f;
        long time = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < points.length; i++) {
            // The column is the point mod 3 and the row the point div 3, each at its cell's
            // centre. Point 5 is column 2, row 1, at 2.5 and 1.5 cells.
            x = cell * (points[i] % 3 + 0.5f);
            y = cell * (points[i] / 3 + 0.5f);
            // All events share one timestamp.
            lock.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at the last point ends the pattern.
        lock.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }

    private GestureActivity gestureScreen() {
        return Robolectric.buildActivity(GestureActivity.class).setup().get();
    }

    private String hint(GestureActivity screen) {
        return ((TextView) screen.findViewById(R.id.gesture_hint_tv)).getText().toString();
    }

    @Test
    public void setGestureFromTheOffer() {
        logIn("13800000003");
        GestureSplashActivity offer = Robolectric.buildActivity(GestureSplashActivity.class).setup().get();
        click(offer.findViewById(R.id.to_set));
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(GestureActivity.class.getName(), next.getComponent().getClassName());

        GestureActivity screen = Robolectric.buildActivity(GestureActivity.class, next).setup().get();
        LockPatterView lock = screen.findViewById(R.id.lock);
        draw(lock, 0, 1, 2, 5, 8);
        assertEquals("请再次绘制", hint(screen));
        draw(lock, 0, 1, 2, 5, 8);
        KeyValueStore store = App.sAppComponent.keyValueStore();
        // The stored value is the drawn points in order, so 0, 1, 2, 5, 8 is kept as 01258.
        assertEquals("01258", store.get(GesturePresenter.gestureKey(App.getApp().user)));
        assertTrue(screen.isFinishing());
        // Setting the lock also closes the offer that led to it.
        assertTrue("the offer closes on SetGesture", offer.isFinishing());
    }

    @Test
    public void shortOrDifferentPatternsAreRefused() {
        logIn("13800000003");
        GestureActivity screen = gestureScreen();
        LockPatterView lock = screen.findViewById(R.id.lock);
        draw(lock, 0, 1, 2);
        assertEquals("至少需要连接5个点，请重新绘制", hint(screen));
        // A valid first draw followed by a different second one gives the mismatch.
        draw(lock, 0, 1, 2, 5, 8);
        draw(lock, 0, 3, 6, 7, 8);
        assertEquals("密码不一致，请重新输入", hint(screen));
        assertEquals("", App.sAppComponent.keyValueStore().get(GesturePresenter.gestureKey(App.getApp().user)));
        assertFalse(screen.isFinishing());
    }
}
