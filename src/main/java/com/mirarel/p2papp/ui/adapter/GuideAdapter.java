/*
 * Serves a fixed list of ImageViews to a ViewPager. Each page object is the view itself, added to
 * the container when shown and removed when destroyed, so isViewFromObject only compares identity.
 */
package com.mirarel.p2papp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The guide's pages, one full-bleed image each.
 */
public class GuideAdapter extends PagerAdapter {

    private final List<ImageView> pages;

    public GuideAdapter(List<ImageView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position the same view that instantiateItem added for it.
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
