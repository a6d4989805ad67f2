/*
 * Shows toasts on the application context from SessionManager, so a toast needs no screen and
 * stays up if one closes. show is short and showError is long.
 */
package com.mirarel.p2papp.image;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg) {
        Toast.makeText(SessionManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showError(String msg) {
        Toast.makeText(SessionManager.getInstance().getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
