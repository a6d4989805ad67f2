/*
 * Checks the home screen's pop-up ad against the stub server, which decides the ad by the id in
 * its homePopup map. Each MainActivity is built in turn, and the application's latest PopupWindow
 * is compared across them. An ad already shown is not shown again, and changing the id makes the
 * next screen show a fresh one.
 */
package com.mirarel.p2papp.start;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: the home pop-up ad shows once; back closes it; a new ad shows again, and a tap opens
 * its page.
 */
public class HomePopupTest extends ScreenTest {

    @Test
    public void theAdShowsOncePerAd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup must belong to this screen, which the context of its content view shows.
        settle(() -> latest() != null && latest().isShowing() && latest().getContentView().getContext() == main);
        PopupWindow ad = latest();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(ad.isShowing());
        assertFalse(main.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> !text(again, R.id.home_user_count_tv).isEmpty());
        // A real pause and one more settle give a late popup time to appear; the latest one still
        // being the first ad proves that none came.
        Thread.sleep(200);
        settle(() -> true);
        assertSame(ad, latest());

        server.platform.homePopup.put("id", "2");
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> latest() != ad);
        PopupWindow newAd = latest();
        assertTrue(newAd.isShowing());
        // The ad's first child takes the tap.
        click(((ViewGroup) newAd.getContentView()).getChildAt(0));
        assertFalse(newAd.isShowing());
        Intent page = shadowOf(third).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/pages/popup1.html", page.getStringExtra("INTENT_WEB_URL"));
    }

    private static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
