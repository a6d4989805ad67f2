/*
 * FragmentPagerAdapter that pages through the given ranking fragments and labels them with two
 * fixed tab titles.
 */
package com.mirarel.p2papp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 排行榜ViewPager的adapter
 */

public class RankAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * Titles are picked by page position, so only the first two pages have one.
     */
    private String[] titles = {"本周投资排行榜", "收益排行榜"};

    public RankAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
