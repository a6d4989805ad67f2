/*
 * A Handler that reschedules itself. Each message with what 1 moves banner.viewPager on by one
 * page and posts the next message 10000 ms later, so one first message starts a loop.
 */
package com.mirarel.p2papp.widget.shufffingbanner;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the banner to its next page every 10 s while it auto-plays.
 */
class AutoScrollHandler extends Handler {

    private final ShufBanner banner;

    AutoScrollHandler(ShufBanner banner) {
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Once autoPlay is false, the message is dropped and not posted again, which ends the
        // loop; restarting needs a new message 1.
        if (msg.what == 1 && banner.autoPlay) {
            banner.viewPager.setCurrentItem(banner.viewPager.getCurrentItem() + 1);
            sendEmptyMessageDelayed(1, 10000);
        }
    }
}
