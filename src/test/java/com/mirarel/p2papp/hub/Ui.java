package com.mirarel.p2papp.hub;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

/** Typing into and reading a screen's views. */
final class Ui {

    private Ui() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
