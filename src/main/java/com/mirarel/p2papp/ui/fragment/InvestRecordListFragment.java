/*
 * Shows a pull-to-refresh, paged list of investment records filtered by a status passed in the
 * arguments. A LoadDataScrollController listens both to the swipe gesture and to list scrolling,
 * and it calls back into refresh (presenter origin 1) or loadMore (presenter origin 2). The
 * presenter answers with showRecords, appendRecords or onLoadFailed. These update the shared
 * adapter, clear the controller's loading flag, and set the footer text and the controller's
 * more-loading switch. The footer TextView is both the paging status line and the retry button
 * after a failed page load.
 */
package com.mirarel.p2papp.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.presenter.InvestRecordPresenter;
import com.mirarel.p2papp.ui.view.InvestRecordView;
import com.mirarel.p2papp.ui.adapter.InvestRecordAdapter;
import com.mirarel.p2papp.widget.recyclerefresh.LoadDataScrollController;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordListFragment extends BaseFragment<InvestRecordPresenter> implements InvestRecordView, LoadDataScrollController.LoadListener {
    /**
     * Read from the arguments in initData. It goes both to the adapter and, through getStatus, to
     * the presenter.
     */
    private String status;

    public static InvestRecordListFragment newInstance(String status) {

        Bundle args = new Bundle();
        // Stores the status under the key that initData reads back.
        args.putString("INTENT_STATUS", status);
        InvestRecordListFragment fragment = new InvestRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.invest_record_rv)
    RecyclerView invest_record_rv;

    /**
     * The same list instance is handed to the adapter in initData.
     */
    private List<InvestRecord> records = new ArrayList<>();
    private InvestRecordAdapter adapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    /**
     * Receives this fragment as its LoadListener. It is registered as both the refresh listener
     * and the scroll listener, so one object owns the loading and more-enabled flags.
     */
    LoadDataScrollController scrollController;
    TextView footerView;

    @BindColor(R.color.text_gray)
    int text_gray;

    @BindDimen(R.dimen.text_font_micro)
    int text_font_micro;

    @BindColor(R.color.text_blue)
    int text_blue;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        status = getArguments().getString("INTENT_STATUS");
        scrollController = new LoadDataScrollController(this);
        RecyclerViewUtils.setup(invest_record_rv);
        adapter = new InvestRecordAdapter(records, status);
        // The footer is created before the adapter is attached, so footerView is non-null by the
        // time any presenter callback touches it.
        adapter.addFooterView(createFooterView());
        invest_record_rv.setAdapter(adapter);
        swipe_refresh.setOnRefreshListener(scrollController);
        swipe_refresh.setColorSchemeColors(text_blue);
        invest_record_rv.addOnScrollListener(scrollController);
        // Posted so the spinner and first load start after the current message, once the layout is
        // attached. It shows the indicator and fetches the first page on entry.
        swipe_refresh.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh.setRefreshing(true);
                refresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invest_record;
    }


    private View createFooterView() {
        footerView = new TextView(getContext());
        footerView.setTextColor(text_gray);
        // Text size is 6dp converted to pixels and applied as a raw pixel unit.
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        footerView.setText("正在加载数据");
        footerView.setGravity(Gravity.CENTER);
        // Full width and 30dp tall.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30));
        footerView.setLayoutParams(params);
        // Tapping the footer after a network error calls loadMore directly: the retry path, when
        // the controller has more-loading turned off. Other taps would ask for a page again.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("网络错误，点击重新加载".equals(footerView.getText().toString())) {
                    footerView.setText("正在加载数据");
                    loadMore();
                }
            }
        });
        return footerView;
    }

    @Override
    public void showRecords(List<InvestRecord> records, boolean hasMore) {
        // A refresh replaces all items with the first page.
        adapter.replaceItems(records);
        swipe_refresh.setRefreshing(false);
        scrollController.setLoading(false);
        if (!hasMore) {
            footerView.setText("已经到底部了");
            // A pull-down, or a page with more after a retried load, turns more-loading back on.
            scrollController.setMoreEnabled(false);
        } else {
            footerView.setText("正在加载数据");
        }
        // Makes the footer visible again after refresh() hid it.
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendRecords(List<InvestRecord> records, boolean hasMore) {
        // Appends the next page without touching the swipe indicator, which is only shown for
        // refreshes.
        adapter.appendItems(records);
        scrollController.setLoading(false);
        if (!hasMore) {
            footerView.setText("已经到底部了");
            scrollController.setMoreEnabled(false);
        } else {
            footerView.setText("正在加载数据");
            scrollController.setMoreEnabled(true);
        }
    }


    @Override
    public void onLoadFailed(int from) {
        scrollController.setLoading(false);
        // The origin codes match the calls below: refresh passes 1 and loadMore passes 2. A failed
        // refresh only stops the spinner and keeps the current footer text.
        if (from == 1) {
            swipe_refresh.setRefreshing(false);
        } else if (from == 2) {
            footerView.setText("网络错误，点击重新加载");
            // With more-loading off, scrolling no longer asks for pages. The footer tap handler in
            // createFooterView is then the retry path.
            scrollController.setMoreEnabled(false);
        }
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void refresh() {
        // Hidden until showRecords reports the first page, so a stale paging message is not shown
        // during a refresh.
        footerView.setVisibility(View.INVISIBLE);
        presenter.loadRecords(1);
    }

    @Override
    public void loadMore() {
        presenter.loadRecords(2);
    }
}
