/*
 * Adds to ServerTest a polling wait and text readers that the start-screen tests share.
 */
package com.mirarel.p2papp.start;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.ServerTest;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start screens' tests: as ServerTest, and the clock moves on while waiting, so pictures
 * arrive and lists lay out their rows.
 */
abstract class ScreenTest extends ServerTest {

    void settle(Callable<Boolean> condition) throws Exception {
        // Runs at most 100 rounds. Each round moves the looper clock 50 ms before checking and
        // sleeps 20 ms of real time, so about 5 s of app time and 2 s of wall time pass before
        // failing.
        for (int i = 0; i < 100; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
        }
        fail("condition not reached");
    }

    /**
     * Searches from the window's decor view, so any view in the screen's window is found.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
