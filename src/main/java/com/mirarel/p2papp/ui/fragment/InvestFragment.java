/*
 * A LoadDataScrollController serves as both the pull-to-refresh listener and the list's scroll
 * listener, and it calls back refresh or loadMore, which ask the presenter for a type 1 or type 2
 * load. The presenter answers with showLoans, showMoreLoans or showLoadError, and each answer
 * clears the loading flag so the controller can fire again.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.presenter.InvestPresenter;
import com.mirarel.p2papp.ui.adapter.InvestAdapter;
import com.mirarel.p2papp.ui.view.InvestView;
import com.mirarel.p2papp.widget.recyclerefresh.LoadDataScrollController;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资列表: the loans, with pull-to-refresh (type 1) and scroll-to-end paging (type 2).
 */
public class InvestFragment extends BaseFragment<InvestPresenter> implements InvestView, LoadDataScrollController.LoadListener {

    @BindColor(R.color.text_blue)
    int text_blue;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;

    private InvestAdapter adapter;
    private LoadDataScrollController loadScrollController;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_invest;
    }

    @Override
    protected void initData() {
        // Created first because it is needed as the refresh listener, as the scroll listener and,
        // through onRefresh, as the source of the first load.
        loadScrollController = new LoadDataScrollController(this);
        RecyclerViewUtils.setup(swipe_target);
        adapter = new InvestAdapter(new ArrayList<Loan>());
        swipe_target.setAdapter(adapter);
        swipe_refresh.setOnRefreshListener(loadScrollController);
        swipe_refresh.setColorSchemeColors(text_blue);
        swipe_target.addOnScrollListener(loadScrollController);
        // Starts the first load along the same path a pull would take.
        loadScrollController.onRefresh();
    }

    @Override
    public void showLoans(List<Loan> loans, boolean canLoadMore) {
        adapter.replaceItems(loans);
        swipe_refresh.setRefreshing(false);
        loadScrollController.setLoading(false);
        // canLoadMore decides whether reaching the end of the list triggers another loadMore;
        // false stops paging until a later refresh answer enables it again.
        loadScrollController.setMoreEnabled(canLoadMore);
    }

    @Override
    public void showMoreLoans(List<Loan> loans, boolean canLoadMore) {
        adapter.appendItems(loans);
        loadScrollController.setLoading(false);
        loadScrollController.setMoreEnabled(canLoadMore);
    }

    @Override
    public void showLoadError(int type) {
        // type is not checked: either kind of failure ends both the spinner and the loading flag,
        // and the list keeps its current items.
        swipe_refresh.setRefreshing(false);
        loadScrollController.setLoading(false);
    }

    @Override
    public void refresh() {
        presenter.loadData(1);
    }

    @Override
    public void loadMore() {
        presenter.loadData(2);
    }
}
