package com.mirarel.p2papp.hub;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

/** Acting on a screen's views as a user does. */
final class Ui {

    private Ui() {
    }

    /**
     * Clicks, then lets the main looper run: ButterKnife's click listeners ignore every click
     * until a posted task re-enables them.
     */
    static void click(Activity activity, int id) {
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
