/*
 * Takes its page count from activity.imageUrls and caches each page's ImageView in
 * activity.imageViews, which must be at least as long as imageUrls. A page's view is built and its
 * image loaded only on its first visit. Later visits re-add the cached view, and destroyItem only
 * removes it from the container.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mirarel.p2papp.image.ImageLoader;

/**
 * One page per picture of ShowImageActivity; each ImageView is made once and kept in its slot.
 */
class ShowImageAdapter extends PagerAdapter {
    private final ShowImageActivity activity;

    ShowImageAdapter(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the ImageView itself, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (activity.imageViews[position] == null) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.load(imageView, activity.imageUrls.get(position));
            activity.imageViews[position] = imageView;
        }
        container.addView(activity.imageViews[position]);
        return activity.imageViews[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
