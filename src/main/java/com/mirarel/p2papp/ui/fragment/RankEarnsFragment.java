/*
 * Shows the earnings ranking list. initData sets up the RecyclerView with an adapter over an empty
 * list and asks the presenter for the ranking. The presenter delivers its result through
 * setRankList, which replaces what the adapter shows.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.EarningsRanking;
import com.mirarel.p2papp.presenter.RankEarnsPresenter;
import com.mirarel.p2papp.ui.view.RankEarnsView;
import com.mirarel.p2papp.ui.adapter.RankEarnsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益排行榜fragment
 */
public class RankEarnsFragment extends BaseFragment<RankEarnsPresenter> implements RankEarnsView {

    @BindView(R.id.rank_earns_rv)
    RecyclerView rank_earns_rv;

    private RankEarnsAdapter adapter;
    /**
     * Handed to the adapter when it is created. It starts empty, so the list is blank until the
     * presenter answers.
     */
    private List<EarningsRanking> rankList = new ArrayList<>();


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        RecyclerViewUtils.setup(rank_earns_rv);
        adapter = new RankEarnsAdapter(rankList);
        rank_earns_rv.setAdapter(adapter);
        presenter.loadRanking();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_earns;
    }

    @Override
    public void setRankList(List<EarningsRanking> rankings) {
        // The list is replaced, not appended to, so each result shows on its own.
        adapter.replaceItems(rankings);
    }
}
