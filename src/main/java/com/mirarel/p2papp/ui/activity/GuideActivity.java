/*
 * Shows a four-page image guide in a ViewPager, or skips straight to SplashActivity. initViews
 * reads the "isFirstGuide" entry from the injected store. When that entry is empty it builds the
 * pages and hands them to a GuideAdapter; otherwise it navigates on and finishes itself. Only the
 * last page reacts to taps.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.presenter.GuidePresenter;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.GuideView;
import com.mirarel.p2papp.ui.adapter.GuideAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends BaseFullScreenActivity<GuidePresenter> implements GuideView {

    @BindView(R.id.guide_vp)
    ViewPager guide_vp;

    @Inject
    KeyValueStore prefs;

    private GuideAdapter guideAdapter;
    private List<ImageView> guideImages = new ArrayList<>();

    /**
     * Drawables in page order; addGuidePages reads indices 0 to 3 of this array.
     */
    private int[] guideImageIds = new int[]{
            R.drawable.guide1,
            R.drawable.guide2,
            R.drawable.guide3,
            R.drawable.guide4
    };



    @Override
    protected void initViews() {
        // An empty stored value counts as a first launch, and any non-empty value skips the guide
        // entirely.
        if (StringUtils.isEmpty(prefs.get("isFirstGuide"))) {
            addGuidePages();
            guideAdapter = new GuideAdapter(guideImages);
            guide_vp.setAdapter(guideAdapter);
        } else {
            navigateTo(SplashActivity.class);
            finish();
        }
    }

    private void addGuidePages() {
        for (int i = 0; i < 4; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(guideImageIds[i]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            guideImages.add(iv);
            // Only the fourth page gets the listener that ends the guide; the first three can only
            // be swiped past.
            if (i == 3) {
                iv.setOnClickListener(new GuideFinishClickListener(this));
            }
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


}
