/*
 * Shows a ranking screen: a two-page pager of invest and earns fragments tied to a tab strip, plus
 * four summary text fields. initViews builds the pager first and then asks the presenter to load
 * the ranking, while the RankView setters write the amount, earns, user phone and days into their
 * text views.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.RankPresenter;
import com.mirarel.p2papp.ui.adapter.RankAdapter;
import com.mirarel.p2papp.ui.fragment.RankEarnsFragment;
import com.mirarel.p2papp.ui.fragment.RankInvestFragment;
import com.mirarel.p2papp.ui.view.RankView;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements RankView {

    @BindView(R.id.rank_tab_layout)
    TabLayout rank_tab_layout;

    @BindView(R.id.rank_vp)
    ViewPager rank_vp;

    @BindView(R.id.rank_amout_tv)
    TextView rank_amout_tv;

    @BindView(R.id.rank_earns_tv)
    TextView rank_earns_tv;

    @BindView(R.id.rank_user_tv)
    TextView rank_user_tv;

    @BindView(R.id.rank_days_tv)
    TextView rank_days_tv;

    /**
     * Page order follows insertion order: index 0 is the invest list and index 1 the earns list.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private RankAdapter adapter;

    @Override
    protected void initViews() {
        initViewPager();
        presenter.loadRank();
    }

    private void initViewPager() {
        fragments.add(new RankInvestFragment());
        fragments.add(new RankEarnsFragment());
        adapter=new RankAdapter(getSupportFragmentManager(),fragments);

        rank_vp.setAdapter(adapter);
        // Keeps the tab indicator following swipes on the pager.
        rank_vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(rank_tab_layout));

        // Called after setAdapter so the tabs are built from the adapter right away, and selecting
        // a tab turns the pager to that page.
        rank_tab_layout.setupWithViewPager(rank_vp);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void setAmount(String amount) {
        rank_amout_tv.setText(amount);
    }

    @Override
    public void setEarns(String earns) {
        rank_earns_tv.setText(earns);
    }

    @Override
    public void setUser(String userPhone) {
        rank_user_tv.setText(userPhone);
    }

    @Override
    public void setDays(String days) {
        rank_days_tv.setText(days);
    }


}
