/*
 * Red-packet screen with two tabs, each a RedPackageFragment built with the string "0" or "1",
 * paged by a ViewPager through RedAdapter and linked to a TabLayout.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.MyRedPackagePresenter;
import com.mirarel.p2papp.ui.adapter.RedAdapter;
import com.mirarel.p2papp.ui.fragment.RedPackageFragment;
import com.mirarel.p2papp.ui.view.MyRedPackageView;

import java.util.ArrayList;
import java.util.List;

public class MyRedPackageActivity extends BaseActivity<MyRedPackagePresenter> implements MyRedPackageView{


    @BindView(R.id.red_tab_layout)
    TabLayout red_tab_layout;
    @BindView(R.id.red_vp)
    ViewPager red_vp;
    private RedAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViews() {
        fragments.add(RedPackageFragment.newInstance("0"));
        fragments.add(RedPackageFragment.newInstance("1"));
        pagerAdapter = new RedAdapter(getSupportFragmentManager(),fragments);
        red_vp.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        red_vp.setOffscreenPageLimit(2);
        // Swiping pages updates the selected tab. setupWithViewPager then rebuilds the tabs from
        // the pager's adapter and links tab selection back to the pager.
        red_vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(red_tab_layout));
        red_tab_layout.setupWithViewPager(red_vp);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_package;
    }
}
