/*
 * Screens register with addActivity and leave with removeActivity, and clear finishes every
 * registered screen and forgets them. The list is an unsynchronized ArrayList, so all calls belong
 * on the main thread, where activity callbacks run.
 */
package com.mirarel.p2papp.image;

import android.app.Activity;
import android.content.Context;

import com.mirarel.p2papp.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so that a logout or a phone change can close them all.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final List<Activity> activities = new ArrayList<>();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen. */
    public void clear() {
        // Loops over a copy, so a removeActivity call made during the loop cannot change the list
        // being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Returns the Application rather than an activity, so it outlives every screen. App.onCreate
     * must have run first.
     */
    public Context getContext() {
        return App.getApp().getApplication();
    }
}
