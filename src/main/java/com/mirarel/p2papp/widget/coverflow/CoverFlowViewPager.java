/*
 * Auto-scrolling image carousel: a ViewPager sized from the screen width, over a CoverFlowAdapter
 * with an endless page count, using the same scale transformer as CoverFlowLayoutViewPager. The
 * images list is shared by reference with the adapter, so setImageList refills it in place and
 * then notifies. AutoScrollHandler advances one page every 10 s, and setImageList cancels and
 * restarts that cycle. Taps are turned into image indices in dispatchTouchEvent and passed to the
 * OnCoverClickListener.
 */
package com.mirarel.p2papp.widget.coverflow;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.coverflow.CoverFlowLayoutViewPager.ScalePageTransformer;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowViewPager extends RelativeLayout {

    public ViewPager viewPager;

    private CoverFlowAdapter adapter;

    private OnCoverClickListener listener;

    private List<String> images = new ArrayList<>();

    //上次点击位置的X坐标
    private int downX;
    //是否可以点击
    private boolean clickable = true;
    //滑动距离及坐标 归还父控件焦点
    private int touchSlop;

    private Handler handler = new AutoScrollHandler(this);

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_cover_flow, this);
        initViews();
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    private void initViews(){
        viewPager = (ViewPager) findViewById(R.id.vp_conver_flow);
        // The pager takes 75% of the screen width and a height of 45% of that, so a screen 1080 px
        // wide gives 810 by 364.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.width = (int) (width*0.75);
        params.height = (int)(params.width*0.45);
        viewPager.setLayoutParams(params);

        adapter = new CoverFlowAdapter(images, getContext());
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true,new ScalePageTransformer());
        setOnTouchListener(new CoverTouchListener(this));
        viewPager.setOffscreenPageLimit(4);//预加载级别
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (images.size() <= 0){
            return super.dispatchTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downX = (int)ev.getX();
            clickable = true;
        }

        if (clickable){
            if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) > touchSlop){
                clickable = false;
            }

            // A release that moved exactly touchSlop matches neither check and is not a tap.
            // listener is called without a null check, so setCoverFlowClickListener has to be
            // called before images are set.
            if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) < touchSlop){
                // With 3 images and current item 111111 the index is 0; a tap left of the pager
                // reports 2 and a tap right of it reports 1.
                int position = viewPager.getCurrentItem() % images.size();
                if (ev.getX() < viewPager.getX() ){
                    if (position - 1 < 0){
                        listener.onCoverClick(images.size() - 1);
                    }else {
                        listener.onCoverClick(position - 1);
                    }
                }else if (ev.getX() > viewPager.getX() + viewPager.getMeasuredWidth()){
                    if (position + 1 == images.size()){
                        listener.onCoverClick(0);
                    }else {
                        listener.onCoverClick(position + 1);
                    }
                }else {
                    listener.onCoverClick(position);
                }
            }
        }
        // The event is always passed on, so the pager still scrolls after a tap has been reported.
        return super.dispatchTouchEvent(ev);
    }

    public void setImageList(List<String> list){
        // A null list is ignored and leaves the running timer as it is.
        if (list != null){
            // Drops the pending auto-scroll message; the 10 s cycle starts again at the end of
            // this block.
            handler.removeMessages(1);
            images.clear();
            images.addAll(list);
            // Page 0 has nothing to its left, so the pager jumps deep into the range; with 4
            // images, 111111 % 4 = 3 makes the fourth image current.
            if (viewPager.getCurrentItem() == 0){
                viewPager.setCurrentItem(111111);
            }
            adapter.notifyDataSetChanged();
            handler.sendEmptyMessageDelayed(1, 10000);
        }
    }

    public void setCoverFlowClickListener(OnCoverClickListener listener){
        this.listener = listener;
    }

    /** Message 1 turns to the next cover and comes again 10 s later. */
    static class AutoScrollHandler extends Handler {
        private final CoverFlowViewPager owner;

        AutoScrollHandler(CoverFlowViewPager owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // No bound is checked here; the adapter's modulo maps the growing page number back
                // to an image.
                owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1);
                sendEmptyMessageDelayed(1, 10000);
            }
        }
    }

    /** Touches beside the centred pager scroll it too, so the side covers can be swiped. */
    static class CoverTouchListener implements OnTouchListener {
        private final CoverFlowViewPager owner;

        CoverTouchListener(CoverFlowViewPager owner) {
            this.owner = owner;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return owner.viewPager.dispatchTouchEvent(event);
        }
    }
}
