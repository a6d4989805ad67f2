/*
 * Shows one loan's figures at the top of the detail screen and computes expected earnings as the
 * amount is typed. It checks the amount against the loan's minimum and remaining amount, and
 * passes a valid one on to ConfirmLoanActivity. The loan fetched by loadLoan is kept in a field,
 * and the earnings and invest methods act only once it is set. Three static fields carry state to
 * and from other screens. The SMS steps are forwarded to ConfirmLoanPresenter's static instance.
 */
package com.mirarel.p2papp.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.netinterface.bean.RedPacket;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.LoanGetRequest;
import com.mirarel.p2papp.netinterface.response.LoanGetResponse;
import com.mirarel.p2papp.ui.activity.ConfirmLoanActivity;
import com.mirarel.p2papp.ui.activity.SelectRedPackageActivity;
import com.mirarel.p2papp.ui.view.LoanDetailTopView;

import javax.inject.Inject;

/**
 * 标详情页顶部: the loan's figures, the amount with its expected earnings, and the way on to
 * ConfirmLoanActivity.
 */
public class LoanDetailTopPresenter extends BasePresenter<LoanDetailTopView> {

    /** The amount about to be invested; BindBankActivity prefills the first recharge with it. */
    public static double loanAmount;
    /** What the balance lacks for it; PayActivity prefills the recharge with it. */
    public static double payAmount;
    /** The red packet last picked in SelectRedPackageActivity. */
    public static RedPacket selectedRedPacket;

    /**
     * Null until loadLoan succeeds. While it is null, onAmountChanged returns early, invest shows
     * the enter-amount toast, and selectRedPackage sends no status.
     */
    private Loan loan;

    @Inject
    public LoanDetailTopPresenter() {
    }

    public void refresh() {
        // Reads the static field, so a red packet picked on another screen shows here once refresh
        // is called. Otherwise it shows the default label.
        view.setRedPackage(selectedRedPacket == null ? "选择红包" : selectedRedPacket.getRedName());
    }

    public void loadLoan(String loanId) {
        LoanGetRequest request = new LoanGetRequest();
        request.setLoanId(loanId);
        ApiClient.execute(request, new ApiSubscriber<LoanGetResponse>() {
            @Override
            public void onNext(LoanGetResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                loan = response.getLoan();
                view.setTitle(loan.getTitle());
                view.setRate(StringUtils.formatRate(loan.getBaseRate()));
                view.setAddRate("+" + StringUtils.formatRate(loan.getAddRate()) + "%");
                // The add-on rate text is always set but shown only when the add-on rate is above
                // zero.
                view.setAddRateVisibility(loan.getAddRate() > 0 ? View.VISIBLE : View.GONE);
                // Term unit 1 means days, 2 means months, and any other value means years. For
                // example, term 6 with unit 2 shows "6个月".
                view.setTerm(loan.getDebitTerm() + (loan.getTermUnit() == 1 ? "天" : loan.getTermUnit() == 2 ? "个月" : "年"));
                view.setOpenTime(loan.getTime());
                view.setInterest(loan.getInterestTime());
                view.setRepay(loan.getRepayTypeName());
                view.setSurplusAmount(StringUtils.formatAmount(loan.getSurplusAmount()));
                view.setInputHint(StringUtils.formatAmount(loan.getStartAmount()) + "元起投");
                // The server time is handed to the view together with the loan.
                view.onLoanSelected(loan, response.getServerTime());
            }
        }, lifecycle);
    }

    public void selectRedPackage() {
        Bundle bundle = new Bundle();
        // A loan of type "TYBD" adds INTENT_STATUS "1". Other loans, or a loan not yet loaded,
        // send only the loan id.
        if (loan != null && "TYBD".equals(loan.getLoanType())) {
            bundle.putString("INTENT_STATUS", "1");
        }
        bundle.putString("INTENT_LEAN_ID", view.getLoanId());
        view.navigateTo(SelectRedPackageActivity.class, bundle);
    }

    /**
     * Earnings of the amount over the loan's term at its rate; the hint tells an amount below the
     * minimum or above what is left.
     */
    public void onAmountChanged(String amount) {
        if (loan == null) {
            return;
        }
        // An empty input counts as 0. Text that is not a number makes parseDouble throw.
        double value = StringUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
        // Converts the term to years: days are divided by 365, months by 12, and any other unit is
        // taken as years. For example, 90 days gives about 0.2466 years.
        double years = loan.getTermUnit() == 1 ? loan.getDebitTerm() / 365.0
                : loan.getTermUnit() == 2 ? loan.getDebitTerm() / 12.0 : loan.getDebitTerm();
        // Simple interest is amount × rate / 100 × years. For example, 10000 at rate 12 for 6
        // months gives 10000 × 12 / 100 × 0.5 = 600. It uses getRate, not the base rate shown at
        // the top.
        view.setEarns(StringUtils.formatMoney(value * loan.getRate() / 100 * years));
        // The earnings are shown even for an out-of-range amount; only the hint and icon change.
        // The minimum is checked first, then the remaining amount, which is parsed from its string
        // form each time.
        if (value < loan.getStartAmount()) {
            view.setEarnsHint(StringUtils.formatAmount(loan.getStartAmount()) + "元起投");
            view.setEarnsIcon(R.drawable.loan_earns_warn);
        } else if (value > Double.parseDouble(loan.getSurplusAmount())) {
            view.setEarnsHint("超出剩余可投金额");
            view.setEarnsIcon(R.drawable.loan_earns_warn);
        } else {
            view.setEarnsHint("预期收益");
            view.setEarnsIcon(R.drawable.loan_earns);
        }
    }

    /**
     * The buy button of a logged-in user: an amount from the minimum to what is left goes on to
     * ConfirmLoanActivity.
     */
    public void invest(User user) {
        String input = view.getInputAmount();
        // A loan that has not loaded yet gets the same toast as an empty input.
        if (loan == null || StringUtils.isEmpty(input)) {
            view.showToast("请输入投资金额");
            return;
        }
        // The same bounds as onAmountChanged, inclusive at both ends. For example, with a minimum
        // of 100 and 5000 left, both 100 and 5000 pass.
        double amount = Double.parseDouble(input);
        if (amount < loan.getStartAmount()) {
            view.showToast("投资金额不能低于起投金额" + StringUtils.formatAmount(loan.getStartAmount()) + "元");
        } else if (amount > Double.parseDouble(loan.getSurplusAmount())) {
            view.showToast("投资金额不能超过剩余可投金额" + StringUtils.formatAmount(loan.getSurplusAmount()) + "元");
        } else {
            // Stored statically before navigating, so later screens can read the amount after this
            // one is left.
            loanAmount = amount;
            Bundle bundle = new Bundle();
            bundle.putDouble("investAmount", amount);
            // The earnings text is read back from the view as onAmountChanged last set it, not
            // recomputed here.
            bundle.putString("income", view.getEarns());
            bundle.putString("loanId", loan.getId());
            // The whole Loan object travels in the bundle as a Serializable, alongside its id.
            bundle.putSerializable("loan", loan);
            view.navigateTo(ConfirmLoanActivity.class, bundle);
        }
    }

    /** The SMS steps belong to the invest order, which ConfirmLoanPresenter holds. */
    public void sendSmsCode(Dialog dialog) {
        ConfirmLoanPresenter.instance.sendCode(dialog);
    }

    public void confirmSmsCode(Dialog dialog, String smsCode) {
        // Forwards the dialog and the code as typed, with no check here.
        ConfirmLoanPresenter.instance.confirm(dialog, smsCode);
    }
}
