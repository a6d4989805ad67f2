/*
 * Shows the current user's account flow records in a RecyclerView, with pull-to-refresh and paging
 * on scroll. A LoadDataScrollController receives both swipe and scroll events and calls refresh or
 * loadMore here. Both ask the presenter for the user's records, and the results return through
 * onDataLoaded, onMoreDataLoaded or onLoadError. A footer TextView acts as the status line for
 * loading, end of list and network error, and it takes taps. Each result resets the controller's
 * loading flag, and some results also turn off its more-enabled flag.
 */
package com.mirarel.p2papp.ui.activity;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.AccountFlow;
import com.mirarel.p2papp.presenter.AccountFlowPresenter;
import com.mirarel.p2papp.ui.view.AccountFlowView;
import com.mirarel.p2papp.ui.adapter.AccountFlowAdapter;
import com.mirarel.p2papp.widget.recyclerefresh.LoadDataScrollController;

import java.util.ArrayList;
import java.util.List;

public class AccountFlowActivity extends BaseActivity<AccountFlowPresenter> implements AccountFlowView, LoadDataScrollController.LoadListener {

    @BindColor(R.color.text_gray)
    int text_gray;

    private AccountFlowAdapter adapter;

    /**
     * Passed to the adapter's constructor; the code here changes the displayed rows only through
     * replaceItems and appendItems.
     */
    private List<AccountFlow> accounts = new ArrayList<>();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    @BindView(R.id.account_flow_rl)
    RecyclerView account_flow_rl;

    /**
     * The footer status view; it is null until createFooterView runs inside initViews, and every
     * load callback dereferences it.
     */
    TextView emptyView;

    LoadDataScrollController scrollController;

    @Override
    protected void initViews() {
        // The controller gets this activity as its LoadListener and is registered below for
        // both swipe and scroll events.
        scrollController = new LoadDataScrollController(this);

        RecyclerViewUtils.setup(account_flow_rl);

        adapter = new AccountFlowAdapter(accounts);

        // The footer is added before setAdapter, so the adapter already includes it when it is
        // attached.
        adapter.addFooterView(createFooterView());

        account_flow_rl.setAdapter(adapter);

        swipe_refresh.setOnRefreshListener(scrollController);

        swipe_refresh.setColorSchemeColors(Color.BLUE, Color.RED);

        account_flow_rl.addOnScrollListener(scrollController);

        // Posted rather than run directly, so the initial load starts on a later turn of the main
        // thread's queue instead of inside initViews.
        swipe_refresh.post(new RefreshRunnable(this));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_flow;
    }

    @Override
    public void onDataLoaded(List<AccountFlow> accounts, boolean moreData) {
        adapter.replaceItems(accounts);
        swipe_refresh.setRefreshing(false);

        scrollController.setLoading(false);

        // With no further pages, the footer is hidden and paging is turned off, so a list that
        // fits in one page shows no status line.
        if (!moreData) {
            emptyView.setVisibility(View.INVISIBLE);
            scrollController.setMoreEnabled(false);
        } else {
            emptyView.setText("正在加载数据");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMoreDataLoaded(List<AccountFlow> accounts, boolean moreData) {
        adapter.appendItems(accounts);
        scrollController.setLoading(false);

        // Visibility is left as onDataLoaded set it; only the text changes, to the end-of-list
        // message when paging stops.
        if (!moreData) {
            emptyView.setText("已经到底部了");
            scrollController.setMoreEnabled(false);
        } else {
            emptyView.setText("正在加载数据");
        }
    }

    @Override
    public void onLoadError(int type) {
        scrollController.setLoading(false);
        // 1: refresh, 2: load more
        if (type == 1) {
            swipe_refresh.setRefreshing(false);
        } else if (type == 2) {
            emptyView.setText("网络错误，点击重新加载");
            // Paging is switched off after a failed page so that scrolling does not request it
            // again; the footer text instead asks for a tap to reload.
            scrollController.setMoreEnabled(false);
        }
    }

    @Override
    public void refresh() {
        emptyView.setVisibility(View.INVISIBLE);
        // The 1 matches the refresh code in onLoadError. A user must be logged in here.
        presenter.loadAccountFlow(App.getApp().user.getId(), 1);
    }

    @Override
    public void loadMore() {
        // The 2 marks a load-more request, which onLoadError answers by putting the network error
        // into the footer.
        presenter.loadAccountFlow(App.getApp().user.getId(), 2);
    }

    private View createFooterView() {
        emptyView = new TextView(this);

        emptyView.setTextColor(text_gray);

        // dp2px has already converted the size to pixels, so COMPLEX_UNIT_PX keeps it from being
        // scaled a second time.
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));

        emptyView.setText("正在加载数据");

        emptyView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // RecyclerView.LayoutParams are used because the footer lives inside the RecyclerView:
        // full width and 30 dp tall.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30));

        emptyView.setLayoutParams(params);

        emptyView.setOnClickListener(new RetryClickListener(this));
        return emptyView;
    }

}
