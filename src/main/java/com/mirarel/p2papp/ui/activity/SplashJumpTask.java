package com.mirarel.p2papp.ui.activity;

/**
 * Leaves the splash screen for the main screen.
 */
class SplashJumpTask implements Runnable {

    private final SplashActivity activity;

    SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateTo(MainActivity.class);
        activity.finish();
    }
}
