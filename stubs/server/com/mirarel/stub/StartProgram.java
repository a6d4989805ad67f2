package com.mirarel.stub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: it starts the server stand-in and runs the program's launcher
 * in Robolectric (the host) through the real chain TinkerApp, App, GuideActivity, SplashActivity,
 * MainActivity; it switches through the three tabs and prints what each screen shows, saving a
 * picture of each under target/screens/. Run it with
 * mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartProgram {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        Globalparams.BASE_PATH = server.start(0);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity guide = show("guide", launcher);
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        print("guide, last page", guide);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                pages.getChildAt(i).performClick();
            }
        }
        Activity splash = show("splash", shadowOf(guide).getNextStartedActivity());
        wait(2100);
        Activity main = show("main, home tab", shadowOf(splash).getNextStartedActivity());
        PopupWindow ad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("home pop-up ad showing: " + (ad != null && ad.isShowing()) + "; back closes it");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.findViewById(R.id.main_tab_money).performClick();
        print("main, money tab: loans", main);
        main.findViewById(R.id.money_navigation_right_rl).performClick();
        print("main, money tab: transfers", main);
        main.findViewById(R.id.main_tab_mine).performClick();
        print("main, mine tab", main);
        server.stop();
    }

    private Activity show(String name, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        print(name, activity);
        return activity;
    }

    /** Lets the replies and pictures arrive, then prints the screen's texts and saves its picture. */
    private void print(String name, Activity activity) throws Exception {
        wait(1500);
        View screen = activity.getWindow().getDecorView();
        // drawing also ends a page turn still under way
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screens/" + name.replaceAll("\\W+", "-") + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")\n" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append("  ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // a list: one row a line
                texts.append(view instanceof RecyclerView ? "\n  - " : "");
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
            texts.append(view instanceof RecyclerView ? "\n" : "");
        }
    }

    private static void wait(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
