/*
 * Shows a list of transfers with pull-to-refresh and scroll-to-load, backed by AssignPresenter.
 * initData wires one LoadDataScrollController as both the swipe refresh listener and the scroll
 * listener. refresh and loadMore, the controller's callbacks, ask the presenter for load type 1 or
 * 2. The view methods showTransfers, showMoreTransfers and showLoadError update the adapter, stop
 * the spinner, clear the controller's loading flag and set the footer text. They all use the
 * footer TextView that initData creates, so they depend on initData having run first.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.presenter.AssignPresenter;
import com.mirarel.p2papp.ui.view.AssignView;
import com.mirarel.p2papp.ui.adapter.AssignAdapter;
import com.mirarel.p2papp.widget.recyclerefresh.LoadDataScrollController;

import java.util.ArrayList;
import java.util.List;

public class AssignFragment extends BaseFragment<AssignPresenter> implements AssignView, LoadDataScrollController.LoadListener {

    @BindColor(R.color.text_gray)
    int text_gray;
    @BindColor(R.color.text_blue)
    int text_blue;
    @BindDimen(R.dimen.text_font_micro)
    int text_font_micro;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    AssignAdapter adapter;
    List<Transfers> transfers = new ArrayList<>();
    /**
     * Created once in createFooterView; the load callbacks change only its text and visibility
     * afterwards.
     */
    TextView footerView;
    LoadDataScrollController loadScrollController;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        // The controller must exist before it is registered below as both the refresh listener and
        // the scroll listener.
        loadScrollController = new LoadDataScrollController(this);
        RecyclerViewUtils.setup(swipe_target);
        adapter = new AssignAdapter(transfers, presenter.getAdapterParam());
        // Making the footer here also sets footerView before the adapter is attached.
        adapter.addFooterView(createFooterView());
        swipe_target.setAdapter(adapter);
        swipe_refresh.setOnRefreshListener(loadScrollController);
        swipe_refresh.setColorSchemeColors(text_blue);
        swipe_target.addOnScrollListener(loadScrollController);
        // Posting moves the first load to a later turn of the UI thread instead of running it
        // inside initData.
        swipe_refresh.post(new InitialLoadTask(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_assign;
    }

    @Override
    public void showTransfers(List<Transfers> transfers, boolean canLoadMore) {
        // Swaps in the whole first page, then clears both the pull spinner and the controller's
        // loading flag so that a later scroll can start a load.
        adapter.replaceItems(transfers);
        swipe_refresh.setRefreshing(false);
        loadScrollController.setLoading(false);
        // When no further page exists, the footer says so and load-more triggers are switched off.
        if (!canLoadMore) {
            footerView.setText("已经到底部了");
            loadScrollController.setMoreEnabled(false);
        } else {
            footerView.setText("正在加载数据");
        }
        // Undoes the INVISIBLE that refresh sets.
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreTransfers(List<Transfers> transfers, boolean canLoadMore) {
        // Appends the next page below the existing rows and leaves the footer's visibility
        // unchanged.
        adapter.appendItems(transfers);
        loadScrollController.setLoading(false);
        if (!canLoadMore) {
            footerView.setText("已经到底部了");
            loadScrollController.setMoreEnabled(false);
        } else {
            footerView.setText("正在加载数据");
        }
    }

    @Override
    public void showLoadError(int type) {
        loadScrollController.setLoading(false);
        // Type 1, the value refresh passes to loadData, only stops the spinner. Type 2, the value
        // loadMore passes, turns the footer into a retry prompt and disables load-more. Any other
        // type only clears the loading flag.
        if (type == 1) {
            swipe_refresh.setRefreshing(false);
        } else if (type == 2) {
            footerView.setText("网络错误，点击重新加载");
            loadScrollController.setMoreEnabled(false);
        }
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // INVISIBLE hides the footer but keeps its space, so the list does not jump while the
        // first page reloads.
        footerView.setVisibility(View.INVISIBLE);
        presenter.loadData(1);
    }

    @Override
    public void loadMore() {
        presenter.loadData(2);
    }


    private View createFooterView() {
        footerView = new TextView(getContext());
        footerView.setTextColor(text_gray);
        // dp2px(6) is a pixel size, so it is given as one.
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        footerView.setText("正在加载数据");
        footerView.setGravity(Gravity.CENTER);
        // The footer fills the list's width, and its height is a fixed 30 dp converted to pixels.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(30));
        footerView.setLayoutParams(params);
        footerView.setOnClickListener(new FooterClickListener(this));
        return footerView;
    }

}
