/*
 * Static helpers that the screen tests share for driving activities under Robolectric. They set
 * and read text views by id, check which screen an activity started next, look into a presenter's
 * picture paths by reflection, and feed a generated photo back as a picker result. Each next()
 * call consumes one recorded start, so tests call it in the order the screens were opened.
 */
package com.mirarel.p2papp.hub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.ui.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Typing into and reading a screen's views, the screen it opened, a picked picture. */
final class Ui {

    private Ui() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the activity opened, which must be the given one. */
    static Intent next(Activity from, Class<?> screen) {
        // Takes the started intent off Robolectric's queue, so a second call sees the start after
        // it; with nothing started the call ends in an exception rather than a failed assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Whether the screen's presenter holds the uploaded paths of all its pictures. */
    static boolean allUploaded(BaseActivity<?> screen) throws Exception {
        // The field is declared on the presenter's superclass, so getDeclaredField on the
        // presenter's own class would not find it.
        Field paths = screen.presenter.getClass().getSuperclass().getDeclaredField("paths");
        paths.setAccessible(true);
        // An array with no null slot counts as fully uploaded, an empty array included.
        return !Arrays.asList((Object[]) paths.get(screen.presenter)).contains(null);
    }

    /** A tap on the picture's view, and the picker returns a photo. */
    static void pickPicture(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Runs the click's posted work so the picker has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Also drops the picker from the plain queue of started screens, so a later next() reads
        // the screen after it.
        shadowOf(activity).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 800×600 PNG written into the cache directory stands as the picked photo.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the photo's path as a one-item string list under "data".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("data", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }
}
