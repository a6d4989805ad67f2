/*
 * A vertical two-page container that stacks its children and lets the user drag through them. On
 * release it snaps either back to the end of the first child or fully onto the next one. Touches
 * are taken from children once a move passes the paging touch slop. onTouchEvent scrolls with the
 * finger, clamped to the content, and on ACTION_UP starts a Scroller animation that computeScroll
 * drives frame by frame. state remembers which page is showing and, with each scroll position, is
 * reported to OnScrollChangeListener.
 */
package com.mirarel.p2papp.widget;

import android.content.Context;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class DetailVerticalView extends ViewGroup {
    /**
     * 初始状态
     */
    private int state = 1;
    /**
     * 完全展开
     */
    private static final int STATE_WHOLE_EXPANDED = 2;
    /**
     * 展开
     */
    private static final int STATE_CURRENT_EXPANDED = 1;
    private Scroller scroller;
    private int downY;
    /**
     * Height the parent gives this view, i.e. one page; the maximum scroll is getMeasuredHeight()
     * minus this.
     */
    private int viewHeight;
    private int contentHeight;
    /**
     * Scroll position at the start of the current event, used as the base for clamping and for the
     * snap distance.
     */
    private int scrollStartY;
    private int interceptDownY;

    private int currentY;
    private int touchSlop;

    private OnScrollChangeListener scrollChangeListener;

    public DetailVerticalView(Context context) {
        this(context, null);
    }

    public DetailVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller() {
        scroller = new Scroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight=MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        contentHeight=0;
        for (int i=0; i<childCount; i++){
            // Children are measured against a very large AT_MOST height, so each reports its full
            // content height rather than being squeezed into one page.
            measureChild(getChildAt(i),widthMeasureSpec,MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
            // The minimum height is set after measuring, so it makes each child at least one page
            // tall only from later measure passes on.
            getChildAt(i).setMinimumHeight(viewHeight);
            // Only children that are not GONE are added to contentHeight, as onLayout stacks only those.
            if (getChildAt(i).getVisibility() != GONE) contentHeight+=getChildAt(i).getMeasuredHeight();
        }
        // The measured height is the content height. With a 1000-pixel page and children of 1500
        // and 900 pixels, the maximum scroll is 2400 - 1000 = 1400.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int totalHeight = 0;
        int childCount = getChildCount();
        for (int j=0; j<childCount; j++){
            View childView = getChildAt(j);
            int visibility = childView.getVisibility();
            if (visibility != GONE) {
                childView.layout(0, totalHeight, r - l, totalHeight + childView.getMeasuredHeight());
                totalHeight += childView.getMeasuredHeight();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Clears any disallow-intercept request a child made, so onInterceptTouchEvent is
        // consulted again for each event.
        requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        currentY = (int) ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                interceptDownY=(int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with a slop of 16, a down at y=200 and a move to y=220 is intercepted.
                // downY and scrollStartY are seeded so onTouchEvent continues from here without a
                // jump.
                if (Math.abs(currentY-interceptDownY)>touchSlop){
                    downY=currentY;
                    scrollStartY=getScrollY();
                    return true;
                }
            break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        currentY = (int) event.getY();
        scrollStartY = getScrollY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = currentY;
                scrollStartY = getScrollY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which scrolls the content down.
                int distance = downY - currentY;
                //最顶部
                if (scrollStartY + distance < 0) {
                    scrollTo(0, 0);
                    //最底部
                } else if (scrollStartY + distance > (getMeasuredHeight() - viewHeight)) {
                    // Example: at scroll 1390 with a maximum of 1400, a 30-pixel move clamps to
                    // 1400 instead of overshooting.
                    scrollTo(0, (getMeasuredHeight() - viewHeight));
                    //中间
                } else {
                    scrollBy(0, distance);
                    // downY moves only here, so in the middle each event scrolls by the step since
                    // the last one. At the clamped ends, the distance keeps growing from the old
                    // downY.
                    downY = currentY;
                }

                break;
            case MotionEvent.ACTION_UP:
                //第二页已拉出的高度
                int distance2=scrollStartY+viewHeight-getChildAt(0).getMeasuredHeight();
                // A release with distance2 below 0 or above viewHeight starts no snap and leaves
                // state unchanged.
                if (state==STATE_CURRENT_EXPANDED){
                    if (distance2>=0&&distance2<=viewHeight){
                        //超过一定距离
                        if (distance2>(viewHeight/5)){
                            // state changes whether or not a listener is set; the listener is told of it.
                            state=STATE_WHOLE_EXPANDED;
                            if (scrollChangeListener!=null){
                                scrollChangeListener.onStateChanged(STATE_WHOLE_EXPANDED);
                            }
                            // Example: with a 1000-pixel page and a 1500-pixel first child, a
                            // release at scroll 800 gives distance2 300. That is above 200, so it
                            // scrolls 700 more to 1500, the top of the second child. At scroll
                            // 700, distance2 is 200, which is not above, so the else branch
                            // scrolls back 200 to 500.
                            scroller.startScroll(0,scrollStartY,0,viewHeight-distance2);
                            //没有超过一定值
                        }else if (distance2<=viewHeight/5){
                            //回复原来状态
                            state=STATE_CURRENT_EXPANDED;
                            if (scrollChangeListener!=null){
                                scrollChangeListener.onStateChanged(STATE_CURRENT_EXPANDED);
                            }
                            scroller.startScroll(0,scrollStartY,0,-distance2);

                        }
                    }
                }else if (state==STATE_WHOLE_EXPANDED){
                    if (distance2>=0&&distance2<=viewHeight) {
                        //超过一定距离
                        if (distance2 > (viewHeight / 5) * 4) {
                            // Once on the second page, the view stays there only while more than
                            // four fifths of a page of it is pulled in. With a 1000-pixel page,
                            // dragging down by more than 200 returns to the first page.
                            state = STATE_WHOLE_EXPANDED;
                            if (scrollChangeListener != null) {
                                scrollChangeListener.onStateChanged(STATE_WHOLE_EXPANDED);
                            }
                            scroller.startScroll(0, scrollStartY, 0, viewHeight - distance2);
                            //没有超过一定值
                        } else if (distance2 < viewHeight / 5 * 4) {
                            //回复原来状态
                            state = STATE_CURRENT_EXPANDED;
                            if (scrollChangeListener != null) {
                                scrollChangeListener.onStateChanged(STATE_CURRENT_EXPANDED);
                            }
                            scroller.startScroll(0, scrollStartY, 0, -distance2);

                        }
                    }
                }
                break;
        }
        // Requests a redraw so computeScroll runs and the snap animation just started gets its
        // first frame.
        postInvalidate();
        // Every event is consumed, including ACTION_DOWN, so later events of the gesture keep
        // arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame moves to the Scroller's current Y and posts another redraw until
        // computeScrollOffset reports the animation finished.
        if (scroller.computeScrollOffset()){
            scrollTo(0,scroller.getCurrY());
            postInvalidate();
        }
    }

    public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener!=null){
            // Fires for drags and for snap animation frames alike, since both move the view
            // through scrollTo or scrollBy.
            scrollChangeListener.onScroll(getScrollY());
        }
    }

    public interface  OnScrollChangeListener {
        void onScroll(int scrollY);
        void onStateChanged(int newState);
    }
}
