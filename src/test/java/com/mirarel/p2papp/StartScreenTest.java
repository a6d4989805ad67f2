/*
 * Checks that the application starts through TinkerApp, as the manifest declares, and that a
 * simple screen comes up usable. setup runs the activity through create, start and resume; after
 * that the presenter must be set, and a tap on config_button must finish the activity.
 */
package com.mirarel.p2papp;

import android.widget.Button;

import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A screen starts in the manifest's application: TinkerApp builds App, App builds the Dagger
 * graph, the screen gets its presenter attached and its views bound.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void screenRunsThroughTheFoundation() {
        // The runtime application class must be TinkerApp itself, not App.
        assertEquals(TinkerApp.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(App.getApp());

        ActivityController<InvestSuccessActivity> controller = Robolectric.buildActivity(InvestSuccessActivity.class).setup();
        InvestSuccessActivity activity = controller.get();
        assertNotNull(activity.presenter);

        Button done = activity.findViewById(R.id.config_button);
        // No looper idle is needed, since the tap marks the activity as finishing straight away.
        done.performClick();
        assertTrue(activity.isFinishing());
    }
}
