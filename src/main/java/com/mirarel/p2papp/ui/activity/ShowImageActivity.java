/*
 * Shows a swipeable set of images: the URL list and start position come from the intent, the pager
 * gets a ShowImageAdapter bound to this activity, and it opens at the given page.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.ShowImagePresenter;
import com.mirarel.p2papp.ui.view.ShowImageView;

import java.util.ArrayList;

public class ShowImageActivity extends BaseActivity<ShowImagePresenter> implements ShowImageView {

    @BindView(R.id.show_img_vp)
    ViewPager show_img_vp;

    @BindView(R.id.root_view)
    View root_view;

    private int position;
    ImageView[] imageViews;
    ArrayList<String> imageUrls;

    @Override
    protected void initViews() {
        // Defaults to the first page when no position is sent.
        position = getIntent().getIntExtra("INTENT_POSITION", 0);
        imageUrls = getIntent().getStringArrayListExtra("INTENT_IMGS");
        // One image view slot per URL; the URL list extra must be present, since its size is read
        // here.
        imageViews = new ImageView[imageUrls.size()];
        show_img_vp.setAdapter(new ShowImageAdapter(this));
        show_img_vp.setCurrentItem(position);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_img;
    }

}
