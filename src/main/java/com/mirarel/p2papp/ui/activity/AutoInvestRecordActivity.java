/*
 * Paged list of automatic-bid records with pull-to-refresh and load-on-scroll. One
 * LoadDataScrollController acts as both the swipe-refresh listener and the scroll listener and
 * calls refresh or loadMore here. These ask the presenter for page code 1 (reload from the start)
 * or 2 (the next page). The presenter answers with showRecords, appendRecords or onLoadFailed. A
 * TextView footer shows the status: loading, end of list, or a network error with tap-to-retry.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.AutoInvestRecord;
import com.mirarel.p2papp.presenter.AutoInvestRecordPresenter;
import com.mirarel.p2papp.ui.view.AutoInvestRecordView;
import com.mirarel.p2papp.ui.adapter.AutoInvestRecordAdapter;
import com.mirarel.p2papp.widget.recyclerefresh.LoadDataScrollController;

import java.util.ArrayList;
import java.util.List;

public class AutoInvestRecordActivity extends BaseActivity<AutoInvestRecordPresenter> implements AutoInvestRecordView, LoadDataScrollController.LoadListener {

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_invest_record;
    }


    @Override
    public void refresh() {
        emptyView.setVisibility(View.INVISIBLE);
        presenter.loadRecords(1);
    }

    @Override
    public void loadMore() {
        presenter.loadRecords(2);
    }

    @Override
    public void showRecords(List<AutoInvestRecord> records, boolean isHasMore) {
        adapter.replaceItems(records);
        swipeRefreshLayout.setRefreshing(false);
        scrollController.setLoading(false);
        if (!isHasMore) {
            emptyView.setText("已经到底部了");
            scrollController.setMoreEnabled(false);
        } else emptyView.setText("正在加载数据");
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendRecords(List<AutoInvestRecord> records, boolean isHasMore) {
        adapter.appendItems(records);
        scrollController.setLoading(false);
        if (!isHasMore) {
            emptyView.setText("已经到底部了");
            scrollController.setMoreEnabled(false);
        } else emptyView.setText("正在加载数据");
    }

    @Override
    public void onLoadFailed(int page) {
        scrollController.setLoading(false);
        if (page == 1) {
            swipeRefreshLayout.setRefreshing(false);
        } else if (page == 2) {
            emptyView.setText("网络错误，点击重新加载");
            scrollController.setMoreEnabled(false);
        }
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    private AutoInvestRecordAdapter adapter;
    private ArrayList<AutoInvestRecord> records = new ArrayList<>();

    @Override
    protected void initViews() {
        // The controller has to exist before it is registered as the refresh and scroll listener
        // below.
        scrollController = new LoadDataScrollController(this);
        RecyclerViewUtils.setup(recyclerView);
        adapter = new AutoInvestRecordAdapter(records);
        // The footer is attached before the adapter is set on the RecyclerView, and it also gives
        // emptyView its value.
        adapter.addFooterView(createEmptyView());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(scrollController);
        swipeRefreshLayout.setColorSchemeColors(textBlue);
        recyclerView.addOnScrollListener(scrollController);
        presenter.loadRecords(1);
    }

    @BindColor(R.color.text_gray)
    int textGray;
    @BindColor(R.color.text_blue)
    int textBlue;

    /**
     * Assigned in createEmptyView and reused as the status line by every load callback.
     */
    TextView emptyView;

    private View createEmptyView() {
        emptyView = new TextView(this);
        emptyView.setTextColor(textGray);
        // 6 dp is converted to pixels, so the size unit has to be COMPLEX_UNIT_PX rather than SP.
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        emptyView.setText("正在加载数据");
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30));
        emptyView.setLayoutParams(layoutParams);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the footer asks for the next page (code 2), which is how the user
                // retries after a failed load.
                presenter.loadRecords(2);
            }
        });
        return emptyView;
    }

    LoadDataScrollController scrollController;
}
