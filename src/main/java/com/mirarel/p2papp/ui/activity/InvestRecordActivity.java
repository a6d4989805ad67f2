/*
 * Two-tab screen of investment records built around a ViewPager. The presenter fills the pager,
 * using the support FragmentManager that getPagerFragmentManager exposes, and switches pages when
 * a header tab is tapped. Every page change comes back through onPageSelected and recolors the two
 * header tabs, so swiping and tapping end in the same state.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.presenter.InvestRecordPresenter;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.InvestRecordView;

public class InvestRecordActivity extends BaseActivity<InvestRecordPresenter> implements ViewPager.OnPageChangeListener,InvestRecordView{


    @BindView(R.id.money_list_vp)
    ViewPager money_list_vp;
    @BindView(R.id.money_navigation_left_rl)
    RelativeLayout money_navigation_left_rl;
    @BindView(R.id.money_navigation_right_rl)
    RelativeLayout money_navigation_right_rl;

    /**
     * Text colors for an unselected tab (gray) and the selected tab (blue).
     */
    @BindColor(R.color.text_gray)
    int gray;
    @BindColor(R.color.text_blue)
    int blue;


    @Override
    protected void initViews() {
        presenter.setupViewPager(money_list_vp);
        money_list_vp.addOnPageChangeListener(this);
    }



    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invest_record;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateNavigation(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.money_navigation_left_rl)
    public void clickNavigationLeft() {
        // Tab 0 is the left header and tab 1 the right; this method does not recolor the tabs
        // itself.
        presenter.selectTab(0);
    }

    @OnClick(R.id.money_navigation_right_rl)
    public void clickNavigationRight() {
        presenter.selectTab(1);
    }

    @Override
    public void updateNavigation(int position) {
        // Each header's first child must be a TextView, or the cast throws. Positions other than 0
        // and 1 leave both tabs unchanged.
        if (position == 0) {
            ((TextView) money_navigation_left_rl.getChildAt(0)).setTextColor(blue);
            money_navigation_left_rl.setBackgroundResource(R.drawable.navigation_yes);

            ((TextView) money_navigation_right_rl.getChildAt(0)).setTextColor(gray);
            money_navigation_right_rl.setBackgroundResource(R.drawable.navigation_no);
        } else if (position == 1) {
            ((TextView) money_navigation_left_rl.getChildAt(0)).setTextColor(gray);
            money_navigation_left_rl.setBackgroundResource(R.drawable.navigation_no);

            ((TextView) money_navigation_right_rl.getChildAt(0)).setTextColor(blue);
            money_navigation_right_rl.setBackgroundResource(R.drawable.navigation_yes);
        }
    }
}
