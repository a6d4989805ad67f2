/*
 * Wraps a ViewPager of the four investment cards in a RelativeLayout, scales each page by its
 * distance from the centre, and turns short taps into cover indices. dispatchTouchEvent sees every
 * event before normal dispatch: it records the x on press, and on a release that moved less than
 * touchSlop it picks the previous, current or next index, depending on whether the tap fell left
 * of, on or right of the pager, wrapping at both ends. Touches on the wrapper itself go to
 * PagerTouchListener.
 */
package com.mirarel.p2papp.widget.coverflow;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.mirarel.p2papp.R;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowLayoutViewPager extends RelativeLayout {

    public ViewPager viewPager;

    public CoverFlowLayoutAdapter adapter;

    private OnCoverClickListener listener;

    private List<String> images = new ArrayList<>();

    //上次点击位置的X坐标
    private int downX;
    //是否可以点击
    private boolean clickable = true;
    //滑动距离及坐标 归还父控件焦点
    private int touchSlop;

    public CoverFlowLayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_cover_auto_invest_flow, this);
        initViews();
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    private void initViews(){
        viewPager = (ViewPager) findViewById(R.id.vp_conver_flow);
        adapter = new CoverFlowLayoutAdapter(getContext(),this);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true,new ScalePageTransformer());
        setOnTouchListener(new PagerTouchListener(this));
        viewPager.setOffscreenPageLimit(4);//预加载级别
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the images list is empty, taps are not interpreted and the event only goes through
        // normal dispatch.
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

            if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) < touchSlop){
                int position = viewPager.getCurrentItem() % images.size();
                // ev.getX() is in this layout's coordinates, the same frame as viewPager.getX(),
                // so the two can be compared directly.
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
        return super.dispatchTouchEvent(ev);
    }

    public static class ScalePageTransformer implements ViewPager.PageTransformer{

        @Override
        public void transformPage(View page, float position) {
            float offset;
            if (position < 0){
                offset = position + 1;
            }else {
                offset = 1 - position;
            }

            // The centred page scales to about 1.0 on both axes and a neighbour to 0.9 wide and
            // 0.8 tall; at position 0.5 a page is 0.95 by 0.9.
            float yScale =  0.8f + offset*0.19999999f;
            float xScale = 0.90000004f + offset*0.09999999f;
            page.setScaleX(xScale);
            page.setScaleY(yScale);
            Log.e("X-Y",xScale + "---" + yScale + "");
            // Below KitKat the parent is asked to lay out again after each scale change.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
                page.getParent().requestLayout();
            }
            Log.e("postion====",position+"");

        }
    }
}
