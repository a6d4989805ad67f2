package com.mirarel.p2papp.hub;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Acting on a screen's views as a user does. */
final class Ui {

    private Ui() {
    }

    /**
     * Clicks, then lets the main looper run: ButterKnife's click listeners ignore every click
     * until a task they post re-enables them. That task is lost when a test ends before it ran,
     * so the listeners are re-enabled first, as it would.
     */
    static void click(Activity activity, int id) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
