/*
 * Detail screen for one investment record and its list of repayments. initViews prepares the
 * repayment RecyclerView, then passes the InvestRecord from the "INTENT_INVEST_RECORD" extra to
 * the presenter. The presenter fills the screen back through the InvestRecordDetailView setters.
 * The two tappable links only forward to the presenter, which opens the loan detail or the
 * contract.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.netinterface.bean.InvestRepay;
import com.mirarel.p2papp.presenter.InvestRecordDetailPresenter;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.InvestRecordDetailView;
import com.mirarel.p2papp.ui.adapter.RepayRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordDetailActivity extends BaseActivity<InvestRecordDetailPresenter> implements InvestRecordDetailView{


    @BindView(R.id.record_detail_title_tv)
    TextView record_detail_title_tv;
    @BindView(R.id.record_detail_repay_type_tv)
    TextView record_detail_repay_type_tv;
    @BindView(R.id.record_detail_status_tv)
    TextView record_detail_status_tv;
    @BindView(R.id.record_detail_rate_tv)
    TextView record_detail_rate_tv;
    @BindView(R.id.record_detail_invest_tv)
    TextView record_detail_invest_tv;
    @BindView(R.id.record_detail_invest_time_tv)
    TextView record_detail_invest_time_tv;
    @BindView(R.id.record_detail_repay_time_tv)
    TextView record_detail_repay_time_tv;
    @BindView(R.id.invest_record_repay_record_rv)
    RecyclerView invest_record_repay_record_rv;

    /**
     * Starts empty and is the list the adapter is built with; later rows arrive through
     * setRepayRecords.
     */
    private List<InvestRepay> repayList=new ArrayList<>();
    private RepayRecordAdapter repayAdapter;

    @Override
    protected void initViews() {
        // Setup runs before the adapter is attached.
        RecyclerViewUtils.setup(invest_record_repay_record_rv);

        repayAdapter=new RepayRecordAdapter(repayList);
        invest_record_repay_record_rv.setAdapter(repayAdapter);

        // The adapter is created first, so setRepayRecords has somewhere to put rows even if the
        // presenter answers during this call. A missing extra passes null, because a cast of null
        // succeeds.
        presenter.loadRecord((InvestRecord)getIntent().getSerializableExtra("INTENT_INVEST_RECORD"));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invest_record_detail;
    }

    @Override
    public void setTitleText(String titleText) {
        record_detail_title_tv.setText(titleText);
    }

    @Override
    public void setRepayType(String type) {
        record_detail_repay_type_tv.setText(type);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    @Override
    public void setStatusVisibility(int visibility) {
        record_detail_status_tv.setVisibility(visibility);
    }

    @Override
    public void setRate(String aprRate) {
        record_detail_rate_tv.setText(aprRate);
    }

    @Override
    public void setInvestAmount(String amount) {
        record_detail_invest_tv.setText(amount);
    }

    @Override
    public void setInvestTime(String time) {
        record_detail_invest_time_tv.setText(time);
    }

    @Override
    public void setRepayTime(String repayTime) {
        record_detail_repay_time_tv.setText(repayTime);
    }

    @Override
    public void setRepayRecords(List<InvestRepay> repayList) {
        // The parameter shadows the repayList field; the rows go to the adapter and the field is
        // not reassigned.
        repayAdapter.replaceItems(repayList);
    }

    @OnClick(R.id.record_detail_to_loan_detail_tv)
    public void toLoanDetail() {
        presenter.openLoanDetail();
    }

    @OnClick(R.id.record_detail_consult_tv)
    public void clickContract() {
        presenter.openContract();
    }
}
