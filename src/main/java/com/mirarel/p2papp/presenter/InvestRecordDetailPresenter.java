/*
 * Fills the detail screen of one investment from the record passed in, then fetches its repayment
 * plan by the investment id. The record is kept in a field so the two navigation methods can build
 * their bundles from it. loadRecord must therefore run before openLoanDetail or openContract,
 * which would otherwise read a null record.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;
import android.view.View;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.netinterface.request.RepaymentLoanInvestIdRequest;
import com.mirarel.p2papp.netinterface.response.RepaymentLoanInvestIdResponse;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.p2papp.ui.view.InvestRecordDetailView;

import javax.inject.Inject;

/**
 * One investment: its figures, its repayment plan, its loan and its contract. STATUS "1" is an
 * investment repaid in full (已结清).
 */
public class InvestRecordDetailPresenter extends BasePresenter<InvestRecordDetailView> {

    /**
     * Set by loadRecord and null before it.
     */
    private InvestRecord record;

    @Inject
    public InvestRecordDetailPresenter() {
    }

    public void loadRecord(InvestRecord record) {
        this.record = record;
        view.setTitleText(record.getTitle());
        view.setRepayType(record.getRepayTypeName());
        // The settled mark shows only for STATUS "1". Any other value, null included, hides it.
        view.setStatusVisibility("1".equals(record.getSTATUS()) ? View.VISIBLE : View.GONE);
        view.setRate(StringUtils.formatRate(record.getRate()) + "%");
        // The amount shown is the pending principal, not a separate invested amount.
        view.setInvestAmount(StringUtils.formatMoney(record.getPendPrincipal()));
        view.setInvestTime(record.getInvestTime());
        view.setRepayTime(record.getLastPlanRepayTime());
        // The plan is fetched after the record's fields are shown, so those fields stay on screen
        // even if this request fails.
        RepaymentLoanInvestIdRequest request = new RepaymentLoanInvestIdRequest();
        request.setLoan_invest_id(record.getLoanInvestId());
        ApiClient.execute(request, new ApiSubscriber<RepaymentLoanInvestIdResponse>() {
            @Override
            public void onNext(RepaymentLoanInvestIdResponse response) {
                if (response.isSuccess()) {
                    view.setRepayRecords(response.getData());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    public void openLoanDetail() {
        Bundle bundle = new Bundle();
        // The loan screen gets the original loan id, not the investment id.
        bundle.putString("LOAN_ID", record.getOriginalLoanId());
        view.navigateTo(LoanDetailActivity.class, bundle);
    }

    public void openContract() {
        Bundle bundle = new Bundle();
        // The contract URL carries both ids as query parameters. For example, loanId 12 and
        // loanInvestId 34 give BASE_PATH + "/loan/toTradeContract?loanId=12&loanInvestId=34".
        bundle.putString("INTENT_WEB_URL", Globalparams.BASE_PATH + "/loan/toTradeContract?loanId="
                + record.getOriginalLoanId() + "&loanInvestId=" + record.getLoanInvestId());
        view.navigateTo(WebDetailActivity.class, bundle);
    }
}
