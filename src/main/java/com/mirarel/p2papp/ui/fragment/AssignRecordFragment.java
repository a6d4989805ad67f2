/*
 * Lists the transfer records of one record type, with pull-to-refresh and scroll-to-load driven by
 * one LoadDataScrollController, as in the plain transfer list. Its view methods open an SMS code
 * dialog, a cancel-transfer dialog or a term dialog, and remove a row. The record type comes from
 * the arguments that newInstance sets. initData hands one records list to both the presenter and
 * the adapter, creates the footer TextView and wires the listeners. Every later callback relies on
 * initData having run first.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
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
import com.mirarel.p2papp.netinterface.bean.InvestRepay;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.presenter.AssignRecordPresenter;
import com.mirarel.p2papp.ui.view.AssignRecordView;
import com.mirarel.p2papp.ui.adapter.AssignRecordListAdapter;
import com.mirarel.p2papp.widget.AssignSmsCodeDialog;
import com.mirarel.p2papp.widget.CancelTransferDialog;
import com.mirarel.p2papp.widget.TermDialog;
import com.mirarel.p2papp.widget.recyclerefresh.LoadDataScrollController;

import java.util.ArrayList;
import java.util.List;

public class AssignRecordFragment extends BaseFragment<AssignRecordPresenter> implements AssignRecordView, AssignSmsCodeDialog.OnSmsCodeListener, LoadDataScrollController.LoadListener {

    @BindColor(R.color.text_gray)
    int text_gray;
    @BindColor(R.color.text_blue)
    int text_blue;
    @BindDimen(R.dimen.text_font_micro)
    int text_font_micro;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.assign_record_rv)
    RecyclerView assign_record_rv;
    private AssignRecordListAdapter adapter;
    TextView footerView;
    LoadDataScrollController scrollController;
    private List<Transfers> records = new ArrayList<>();
    /**
     * Read from the arguments in initData and returned by getRecordType; it is null before then.
     */
    private String recordType;

    /**
     * The record type goes into the arguments bundle, which the system keeps when it recreates the
     * fragment. A plain constructor leaves getArguments() null, and initData then throws.
     */
    public static AssignRecordFragment newInstance(String recordType) {
        Bundle bundle = new Bundle();
        bundle.putString("ASSIGN_RECORD_TYPE", recordType);
        AssignRecordFragment fragment = new AssignRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        // A bundle without this key gives a null record type, which is then passed on to the
        // adapter.
        recordType = getArguments().getString("ASSIGN_RECORD_TYPE");
        // Shares records with the presenter before the first load is posted below.
        presenter.setRecords(records);
        scrollController = new LoadDataScrollController(this);
        RecyclerViewUtils.setup(assign_record_rv);
        adapter = new AssignRecordListAdapter(records, recordType, presenter);
        adapter.addFooterView(createFooterView());
        assign_record_rv.setAdapter(adapter);
        swipe_refresh.setOnRefreshListener(scrollController);
        swipe_refresh.setColorSchemeColors(text_blue);
        assign_record_rv.addOnScrollListener(scrollController);
        // Posting moves the first load to a later turn of the UI thread instead of running it
        // inside initData.
        swipe_refresh.post(new RecordInitialLoadTask(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assign_record;
    }

    @Override
    public void showSmsCodeDialog(String phone) {
        // The fragment is the dialog's listener, so the dialog's send and confirm actions arrive
        // at onSendCodeClick and onSureClick.
        new AssignSmsCodeDialog(getActivity(),phone,this).show();
    }

    @Override
    public void onSendCodeClick(Dialog dialog) {
        presenter.sendSmsCode(dialog);
    }

    @Override
    public void onSureClick(Dialog dialog, String code) {
        // The code is passed on unchecked, so an empty code reaches the presenter as typed.
        presenter.confirmSmsCode(dialog, code);
    }

    private View createFooterView() {
        footerView = new TextView(getContext());
        footerView.setTextColor(text_gray);
        // dp2px(6) is a pixel size, so it is given as one.
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        footerView.setText("正在加载数据");
        footerView.setGravity(Gravity.CENTER);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(30));
        footerView.setLayoutParams(params);
        footerView.setOnClickListener(new RecordFooterClickListener(this));
        return footerView;
    }

    @Override
    public void showRecords(List<Transfers> records, boolean canLoadMore) {
        // Swaps in the first page, then clears the spinner and the loading flag so that a later
        // scroll can start a load.
        adapter.replaceItems(records);
        swipe_refresh.setRefreshing(false);
        scrollController.setLoading(false);
        // With no further page, the footer says so and load-more is switched off.
        if (!canLoadMore) {
            footerView.setText("已经到底部了");
            scrollController.setMoreEnabled(false);
        } else {
            footerView.setText("正在加载数据");
        }
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreRecords(List<Transfers> records, boolean canLoadMore) {
        // Appends below the existing rows and leaves the footer's visibility unchanged.
        adapter.appendItems(records);
        scrollController.setLoading(false);
        if (!canLoadMore) {
            footerView.setText("已经到底部了");
            scrollController.setMoreEnabled(false);
        } else {
            footerView.setText("正在加载数据");
        }
    }

    @Override
    public void showLoadError(int type) {
        scrollController.setLoading(false);
        // Type 1, the value refresh passes to loadData, only stops the spinner. Type 2, from
        // loadMore, turns the footer into a retry prompt and disables load-more.
        if (type == 1) {
            swipe_refresh.setRefreshing(false);
        } else if (type == 2) {
            footerView.setText("网络错误，点击重新加载");
            scrollController.setMoreEnabled(false);
        }
    }

    @Override
    public String getRecordType() {
        return recordType;
    }


    @Override
    public void removeItem(int position) {
        // Removes from records, the list given to both presenter and adapter, then notifies using
        // the same index. The position must be within records or remove throws.
        // The rows below are bound again, so that their buttons carry their new positions.
        records.remove(position);
        adapter.notifyItemRemoved(position);
        // With five records and position 1 removed, four remain, so 4 - 1 = 3 rows starting at
        // index 1 (rows 1 to 3) are bound again.
        adapter.notifyItemRangeChanged(position, records.size() - position);
    }

    @Override
    public void showCancelDialog(String contractCode) {
        new CancelTransferDialog(getActivity(), contractCode, new CancelTransferListener(this)).show();
    }

    @Override
    public void showTermDialog(String productName, List<InvestRepay> repays) {
        new TermDialog(getActivity(), productName, repays).show();
    }

    @Override
    public void refresh() {
        // INVISIBLE keeps the footer's space while the first page reloads; showRecords makes it
        // visible again.
        footerView.setVisibility(View.INVISIBLE);
        presenter.loadData(1);
    }

    @Override
    public void loadMore() {
        presenter.loadData(2);
    }
}
