/*
 * Hosts a LoanInvestRecordFragment in the activity_loan_record layout, built from the loan id the
 * activity was started with; inject hands the activity to the ActivityComponent.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.LoanRecordPresenter;
import com.mirarel.p2papp.ui.fragment.LoanInvestRecordFragment;

public class LoanRecordActivity extends BaseActivity<LoanRecordPresenter> {


    @Override
    protected void initViews() {
        // The starting Intent must carry extras holding LOAN_ID; the string goes to the fragment
        // as is.
        String borrowNo = getIntent().getExtras().getString("LOAN_ID");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.loan_record_container, LoanInvestRecordFragment.newInstance(borrowNo)).commit();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_record;
    }
}
