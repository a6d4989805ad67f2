/*
 * Holds one shared list of live activities. Screens register and unregister themselves, and
 * finishActivity or finishAllActivity call finish on the matching entries.
 */
package com.mirarel.p2papp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' activity stack (ui.BaseActivity adds and removes them), so a screen can
 * close others by class or all of them.
 */
public class AppManager {

	private static final AppManager instance = new AppManager();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getAppManager() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishActivity(Class<?> cls) {
		// The loop runs over a copy, so a removeActivity call made while finishing cannot change
		// the list under the loop. Matching is by exact class, so subclasses of cls are not
		// finished.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity.getClass() == cls) {
				activity.finish();
			}
		}
	}

	public void finishAllActivity() {
		// This also loops over a copy for the same reason; taking entries out of the list is left
		// to removeActivity.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}
}
