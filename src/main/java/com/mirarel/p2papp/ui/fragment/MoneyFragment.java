/*
 * A two-tab screen whose pager contents come from the presenter. initPager receives the ViewPager,
 * and getChildManager supplies this fragment's child manager. Navigation clicks only ask the
 * presenter to select a page. Swipes reach updateNavigation through onPageSelected, and as a
 * MoneyView method the presenter may call it as well.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.MoneyPresenter;
import com.mirarel.p2papp.ui.view.MoneyView;

/**
 * 投资/理财收益 fragment
 */
public class MoneyFragment extends BaseFragment<MoneyPresenter> implements ViewPager.OnPageChangeListener,MoneyView{
    @BindView(R.id.money_navigation_left_rl)
    RelativeLayout money_navigation_left_rl;

    @BindView(R.id.money_navigation_right_rl)
    RelativeLayout money_navigation_right_rl;

    @BindView(R.id.money_list_vp)
    ViewPager money_list_vp;

    /**
     * The active tab's text is blue and the other tab's is gray.
     */
    @BindColor(R.color.text_blue)int blue;
    @BindColor(R.color.text_gray)int gray;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        presenter.initPager(money_list_vp);
        // Added after initPager, so later page changes restyle the navigation through
        // onPageSelected.
        money_list_vp.addOnPageChangeListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_money;
    }


    @OnClick(R.id.money_navigation_left_rl)
    public void clickNavigationLeft(){
        // Nothing is restyled here; the presenter picks the page.
        presenter.selectPage(0);
    }

    @OnClick(R.id.money_navigation_right_rl)
    public void clickNavigationRight(){
        presenter.selectPage(1);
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

    @Override
    public void updateNavigation(int index) {
        // Each RelativeLayout's first child must be a TextView. An index other than 0 or 1 leaves
        // both tabs as they were.
        if(index==0){
            ((TextView)money_navigation_left_rl.getChildAt(0)).setTextColor(blue);
            money_navigation_left_rl.setBackgroundResource(R.drawable.navigation_yes);

            ((TextView)money_navigation_right_rl.getChildAt(0)).setTextColor(gray);
            money_navigation_right_rl.setBackgroundResource(R.drawable.navigation_no);
        }else if(index==1){
            ((TextView)money_navigation_left_rl.getChildAt(0)).setTextColor(gray);
            money_navigation_left_rl.setBackgroundResource(R.drawable.navigation_no);

            ((TextView)money_navigation_right_rl.getChildAt(0)).setTextColor(blue);
            money_navigation_right_rl.setBackgroundResource(R.drawable.navigation_yes);
        }
    }

    @Override
    public FragmentManager getChildManager() {
        // Gives the presenter this fragment's child manager, so the pager pages are nested under
        // this fragment.
        return getChildFragmentManager();
    }
}
