/*
 * Lists the invest records of one loan, batch by batch. newInstance stores the loanId in the
 * arguments, and initData reads it, sets up the list with a footer and requests the first batch.
 * Each setRecords call appends the batch and stores hasMore. A footer tap asks for the next batch
 * only while hasMore is true, and the footer shows an end message once nothing is left.
 */
package com.mirarel.p2papp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.LoanInvest;
import com.mirarel.p2papp.presenter.LoanInvestRecordPresenter;
import com.mirarel.p2papp.ui.view.LoanInvestRecordView;
import com.mirarel.p2papp.ui.adapter.LoanInvestAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标详情页-投标记录
 */
public class LoanInvestRecordFragment extends BaseFragment<LoanInvestRecordPresenter> implements LoanInvestRecordView {
    @BindColor(R.color.text_gray)
    int text_gray;
    @BindColor(R.color.orange)
    int text_orange;

    @BindView(R.id.loan_invest_rv)
    RecyclerView loan_invest_rv;

    private LoanInvestAdapter adapter;
    /**
     * Handed to the adapter, which appends each batch through appendItems.
     */
    private List<LoanInvest> investList = new ArrayList<>();
    private String loanId;
    private TextView footerView;

    /**
     * False until the first setRecords call, so footer taps before the first result do nothing.
     */
    boolean hasMore;

    public static LoanInvestRecordFragment newInstance(String loanId) {
        Bundle bundle = new Bundle();
        // This key must match the one read in initData. Keeping the id in the arguments lets it
        // survive the fragment being recreated.
        bundle.putString("LOAN_ID", loanId);
        LoanInvestRecordFragment fragment = new LoanInvestRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        // Throws if the fragment was created without newInstance, because getArguments() is then
        // null.
        loanId = getArguments().getString("LOAN_ID");
        RecyclerViewUtils.setup(loan_invest_rv);
        adapter = new LoanInvestAdapter(investList);
        loan_invest_rv.setAdapter(adapter);
        adapter.addFooterView(createFooterView());
        // loadRecords receives only the loanId, both here and on each footer tap.
        presenter.loadRecords(loanId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan_invest_record;
    }

    @Override
    public void setRecords(List<LoanInvest> records, boolean hasMore) {
        this.hasMore = hasMore;
        adapter.appendItems(records);
        // Nothing in this class sets the footer back to its load-more text after this.
        if (!hasMore) footerView.setText("已经加载到底部");
    }

    /**
     * 创建加载更多的footerview
     */
    private View createFooterView() {
        footerView = new TextView(getContext());
        footerView.setTextColor(text_orange);
        // The size is given in pixels, converted from 6dp.
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        footerView.setText("点击加载更多");
        footerView.setGravity(Gravity.CENTER);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30));
        footerView.setLayoutParams(layoutParams);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasMore == true) presenter.loadRecords(loanId);
            }
        });
        return footerView;
    }


}
