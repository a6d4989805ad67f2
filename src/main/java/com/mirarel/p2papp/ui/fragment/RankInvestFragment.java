/*
 * Shows the invest ranking list. initData sets up the RecyclerView with an adapter over an empty
 * list and asks the presenter for the ranking. The presenter delivers its result through
 * setRankList, which replaces what the adapter shows.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRanking;
import com.mirarel.p2papp.presenter.RankInvestPresenter;
import com.mirarel.p2papp.ui.view.RankInvestView;
import com.mirarel.p2papp.ui.adapter.RankInvestAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资排行榜fragment
 */
public class RankInvestFragment extends BaseFragment<RankInvestPresenter> implements RankInvestView {
    @BindView(R.id.rank_invest_rv)
    RecyclerView rank_invest_rv;

    private RankInvestAdapter adapter;
    /**
     * Handed to the adapter when it is created. It starts empty, so the list is blank until the
     * presenter answers.
     */
    private List<InvestRanking> rankList = new ArrayList<>();


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        RecyclerViewUtils.setup(rank_invest_rv);
        adapter = new RankInvestAdapter(rankList);
        rank_invest_rv.setAdapter(adapter);
        presenter.loadRanking();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_invest;
    }


    @Override
    public void setRankList(List<InvestRanking> rankings) {
        // The list is replaced, not appended to, so each result shows on its own.
        adapter.replaceItems(rankings);
    }
}
