/*
 * Supplies pager pages that each show one image URL scaled to fill, inside a FrameLayout padded on
 * both sides by the static pagePadding, which every instance shares. The page count is made huge
 * and positions wrap by modulo, so the pager can be scrolled endlessly in either direction.
 */
package com.mirarel.p2papp.widget.coverflow;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mirarel.p2papp.image.ImageLoader;

import java.util.List;

public class CoverFlowAdapter extends PagerAdapter {

    public static int pagePadding;

    private List<String> images;

    private Context context;

    public CoverFlowAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        if (images.size() == 0){
            return null;
        }
        // With 3 images, position 111113 gives 111113 % 3 = 2, which is the third image.
        ImageLoader.load(view, images.get(position % images.size()));
        FrameLayout layout = new FrameLayout(context);
        layout.setPadding(pagePadding,0,pagePadding,0);
        layout.addView(view);
        container.addView(layout);
        return layout;
    }


    @Override
    public int getCount() {
        if (null == images && images.size() == 0){
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the FrameLayouts returned from instantiateItem.
        return view == object;
    }
}
