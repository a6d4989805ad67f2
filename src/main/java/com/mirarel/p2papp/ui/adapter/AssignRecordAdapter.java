/*
 * Pages over caller-supplied fragments with fixed tab titles for transferable, transferring and
 * transferred records. The page count follows the list, but getPageTitle indexes a three-entry
 * array, so a fourth fragment would throw when its title is asked for.
 */
package com.mirarel.p2papp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AssignRecordAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles = {"可转让", "转让中", "已转让"};

    public AssignRecordAdapter(FragmentManager fm, List<Fragment> fragments) {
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
