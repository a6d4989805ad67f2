/*
 * Walks the start-up chain screen by screen. Each activity is built by Robolectric from the intent
 * the previous one started. The main looper's clock is moved past the splash delay, and the main
 * screen's visible tab is read from its fragment manager. The key-value store decides whether the
 * guide is shown and whether a gesture lock follows the splash. shown is shared with the tab
 * tests.
 */
package com.mirarel.p2papp.start;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.presenter.GesturePresenter;
import com.mirarel.p2papp.ui.activity.GestureLoginActivity;
import com.mirarel.p2papp.ui.activity.GuideActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.SplashActivity;
import com.mirarel.p2papp.ui.fragment.HomeFragment;
import com.mirarel.p2papp.ui.fragment.MineFragment;
import com.mirarel.p2papp.ui.fragment.MoneyFragment;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the launch, through the guide on the first run, the splash with the server's picture,
 * then the main screen on the tab the "position" extra names.
 */
public class LaunchTest extends ScreenTest {

    @Test
    public void firstRunGoesFromTheGuideThroughTheSplashToTheHomeTab() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        assertEquals(4, pages.getAdapter().getCount());
        // The last of the four pages is the only one with a click listener; lastPage waits until
        // the pager has built it.
        pages.setCurrentItem(3);
        settle(() -> lastPage(pages) != null);
        click(lastPage(pages));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        ImageView image = splash.findViewById(R.id.splash_img);
        // Waits until the shown bitmap's description no longer contains splassh, which the test
        // takes as the server's picture having arrived.
        settle(() -> image.getDrawable() instanceof BitmapDrawable && !shadowOf(((BitmapDrawable) image.getDrawable())
                .getBitmap()).getDescription().contains("splassh"));
        // Two seconds on the looper's clock let the splash's delay run out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(HomeFragment.class, shown(home).getClass());
    }

    /** Later runs skip the guide; the extra picks the tab at start and when the screen comes back. */
    @Test
    public void laterRunsSkipTheGuideAndThePositionExtraPicksTheTab() {
        // With this flag stored, the guide starts the splash at once.
        App.sAppComponent.keyValueStore().putString("isFirstGuide", "1");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        Intent mine = new Intent(App.getApp().getApplication(), MainActivity.class).putExtra("position", "2");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mine).setup();
        assertEquals(MineFragment.class, shown(controller.get()).getClass());

        // Coming back with a new intent switches to the tab its extra names, and afterwards the
        // extra is no longer on the activity's intent.
        controller.pause().stop().newIntent(new Intent().putExtra("position", "1")).restart().start().resume();
        assertEquals(MoneyFragment.class, shown(controller.get()).getClass());
        assertFalse(controller.get().getIntent().hasExtra("position"));
    }

    @Test
    public void theSplashLeadsToTheGestureLockWhenTheUserSetOne() {
        logIn("13712345678");
        // A gesture stored under the logged-in user's key sends the splash to the gesture screen,
        // with that pattern as its password extra.
        App.sAppComponent.keyValueStore().putString(GesturePresenter.gestureKey(App.getApp().user), "03678");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GestureLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03678", next.getStringExtra("password"));
    }

    /** The guide's last page, the one that takes a tap, once the pager holds it. */
    private static View lastPage(ViewPager pages) {
        // Returns null until the pager has laid out the clickable page, and settle relies on that.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the last fragment in manager order that is not hidden, or null when there is none;
     * with several visible, the later one wins.
     */
    static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                shown = fragment;
            }
        }
        return shown;
    }
}
