/*
 * Sets up the money screen's ViewPager with an InvestFragment and an AssignFragment, and lets the
 * view switch between them by index.
 */
package com.mirarel.p2papp.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.mirarel.p2papp.ui.adapter.ViewPagerAdapter;
import com.mirarel.p2papp.ui.fragment.AssignFragment;
import com.mirarel.p2papp.ui.fragment.InvestFragment;
import com.mirarel.p2papp.ui.view.MoneyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoneyPresenter extends BasePresenter<MoneyView> {

    /**
     * Kept from initPager for selectPage, so initPager must run before any page is selected.
     */
    private ViewPager pager;

    @Inject
    public MoneyPresenter() {
    }

    /** Two pages: the loan list, then the transfer market. */
    public void initPager(ViewPager pager) {
        this.pager = pager;
        List<Fragment> pages = new ArrayList<>();
        pages.add(new InvestFragment());
        pages.add(new AssignFragment());
        pager.setAdapter(new ViewPagerAdapter(view.getChildManager(), pages));
    }

    /**
     * Index 0 is the InvestFragment page and 1 the AssignFragment page, in the order initPager
     * added them.
     */
    public void selectPage(int index) {
        pager.setCurrentItem(index);
    }
}
