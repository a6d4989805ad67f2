/*
 * Shows a swipeable, looping banner of images loaded from URLs, with a row of dot indicators and a
 * click callback. setImages pads the URL list with a copy of the last image at the front and a
 * copy of the first at the end. It then builds one ImageView per padded entry into the list shared
 * with ShufBannerAdapter and starts on page 1, the first real image. When a swipe comes to rest on
 * either padding page, onPageScrolled jumps without animation to the matching real page, so
 * swiping seems endless. Each selected page is mapped back to a zero-based real index, which
 * drives the dots and the click callback.
 */
package com.mirarel.p2papp.widget.shufffingbanner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShufBanner extends RelativeLayout implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Padded list holding the real URLs plus one copy at each end.
     */
    private List<String> imageUrls;
    /**
     * The adapter reads this same list instance, so edits here change the pager's pages after
     * notifyDataSetChanged.
     */
    private List<ImageView> pageViews;
    private LinearLayout navigationLayout;
    boolean autoPlay = false;
    ViewPager viewPager;
    private ShufBannerAdapter adapter;
    private ItemClickListener itemClickListener;

    /**
     * Zero-based index of the real image on screen, passed to the click listener; it stays -1
     * until a page is selected.
     */
    private int currentPosition = -1;


    /**
     * Delayed messages with what 1 drive auto-play, and every path that replaces the images
     * removes pending ones first.
     */
    private Handler handler = new AutoScrollHandler(this);



    public ShufBanner(Context context) {
        this(context, null);
    }


    public ShufBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain the pager and the dot container that initViews looks
        // up.
        inflate(getContext(), R.layout.widget_shufbanner, this);
        initViews();
    }

    public void setImages(List<String> images, boolean autoPlay) {
        // A null or empty list leaves the current banner as it is.
        if (images == null || images.size() == 0) {
            return;
        }
        handler.removeMessages(1);
        // reset empties all three lists first, so a second call replaces the images instead of
        // appending to them.
        reset();
        imageUrls.addAll(images);
        addLoopPages();
        addPageViews();
        addNavigationPoints();
        adapter.notifyDataSetChanged();
        // Page 0 is the padding copy of the last image, so page 1 is the first real one.
        viewPager.setCurrentItem(1);
        this.autoPlay = autoPlay;
        // The size includes both padding pages, so more than 3 means at least two real images; a
        // single image never auto-plays.
        if (this.autoPlay && imageUrls.size() > 3) {
            handler.sendEmptyMessageDelayed(1, 10000);
        }


    }

    private void addNavigationPoints() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                getResources().getDisplayMetrics());
        params.setMargins(margin, 0, margin, 0);
        // There is one dot per real image, which is the page count minus the two padding pages;
        // only the first dot starts enabled, to match page 1.
        for (int i = 0; i < pageViews.size() - 2; i++) {
            ImageView view = new ImageView(getContext());
            view.setLayoutParams(params);
            view.setImageResource(R.drawable.select_navgation_point);
            if (i == 0) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            navigationLayout.addView(view);
        }
    }

    /**
     * Can also be called directly to empty the banner, and it notifies the adapter so the pager
     * drops its old pages.
     */
    public void reset() {
        imageUrls.clear();
        pageViews.clear();
        navigationLayout.removeAllViews();
        handler.removeMessages(1);
        adapter.notifyDataSetChanged();
        currentPosition = -1;
        autoPlay = false;
    }

    private void addPageViews() {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        for (String imageUrl : imageUrls) {
            ImageView view = new ImageView(getContext());
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.load(view, imageUrl);
            // All pages share this banner as their click listener, so onClick reports
            // currentPosition and not which view was tapped.
            view.setOnClickListener(this);
            pageViews.add(view);
        }
    }

    // Wraps the list with the last image in front and the first image at the end for looping
    private void addLoopPages() {
        // For [A, B, C] this builds [C, A, B, C, A]; it needs at least one element, which
        // setImages guarantees.
        String first = imageUrls.get(0);
        String last = imageUrls.get(imageUrls.size() - 1);
        imageUrls.add(0, last);
        // The index equals the size, so this appends after the copy already inserted at the front.
        imageUrls.add(imageUrls.size(), first);

    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.vp);
        imageUrls = new ArrayList<>();
        pageViews = new ArrayList<>();
        navigationLayout = (LinearLayout) findViewById(R.id.ll_navigation);
        // The adapter gets the pageViews list itself, so it sees later additions and clears.
        adapter = new ShufBannerAdapter(getContext(), pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Acts only once the swipe has settled on a whole page.
        if (positionOffset == 0) {
            // With 5 pages [C, A, B, C, A], settling on page 0 jumps to page 3, the real C, and
            // settling on page 4 jumps to page 1, the real A.
            if (position == 0) {
                viewPager.setCurrentItem(pageViews.size() - 2, false);
            }
            if (position == pageViews.size() - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateCurrentPosition(position);
        updateNavigationPoints(position);
    }

    private void updateCurrentPosition(int position) {
        // Applies the same padding-to-real mapping as onPageScrolled, then subtracts the front
        // padding page; with 5 pages, page 0 gives 2, page 4 gives 0 and page 2 gives 1.
        position = position == 0 ? pageViews.size() - 2 : position;
        position = position == pageViews.size() - 1 ? 1 : position;
        currentPosition = position - 1;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Works out the real index in the same way as updateCurrentPosition, enables only that dot and
     * disables the rest.
     */
    private void updateNavigationPoints(int position) {
        position = position == 0 ? pageViews.size() - 2 : position;
        position = position == pageViews.size() - 1 ? 1 : position;
        position = position - 1;
        for (int i = 0; i < navigationLayout.getChildCount(); i++) {
            if (i == position) {
                navigationLayout.getChildAt(i).setEnabled(true);
            } else {
                navigationLayout.getChildAt(i).setEnabled(false);
            }

        }
    }

    public void setItemClcikListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // A click does nothing when no listener has been set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(currentPosition);
        }
    }



}
