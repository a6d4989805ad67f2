/*
 * Serves a fixed list of fragments to a ViewPager through the support FragmentPagerAdapter, with
 * one page per list entry in list order. It also records the view of whichever page the pager
 * marks as primary.
 */
package com.mirarel.p2papp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter  {
    private List<Fragment> fragments;  //需要分页的fragments
    /**
     * Updated on each setPrimaryItem call with the view of that page's fragment.
     */
    private View currentView;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    //得到现在需要的Item是谁。
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //得到Fragment的总数。
    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager has no position to pass to getItem.
        return fragments == null ? 0 : fragments.size();
    }

    //记录当前显示的Fragment的View
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = ((Fragment) object).getView();
    }



}
