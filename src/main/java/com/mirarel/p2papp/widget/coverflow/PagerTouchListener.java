/*
 * Sends every touch it receives to the layout's viewPager and returns the pager's result as its
 * own. The touched view handles the event itself only when the pager declines it.
 */
package com.mirarel.p2papp.widget.coverflow;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the side cards, outside the narrow centred pager, are handed to the pager, so the
 * whole width scrolls it.
 */
public class PagerTouchListener implements View.OnTouchListener {

    private final CoverFlowLayoutViewPager layout;

    public PagerTouchListener(CoverFlowLayoutViewPager layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The event goes on unchanged, so its coordinates stay in the touched view's frame.
        return layout.viewPager.dispatchTouchEvent(event);
    }
}
