/*
 * Feeds a ViewPager from a list of prebuilt ImageViews, adding each view to the container when its
 * page is created and removing it when the page is destroyed. The list is held by reference, so
 * the owner changes the pages by editing that list and calling notifyDataSetChanged.
 */
package com.mirarel.p2papp.widget.shufffingbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ShufBannerAdapter extends PagerAdapter {
    private Context context;

    private List<ImageView> views;

    public ShufBannerAdapter(Context context, List<ImageView> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // The view itself serves as the page's key object, which isViewFromObject relies on.
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // A new image list brings new views, so every page is made again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A view and a key match only when they are the same ImageView instance returned by
        // instantiateItem.
        return view == object;
    }


}
