/*
 * Shows one transfer and runs the three-step purchase of part of it. loadLoan stores the transfer,
 * which onAmountChanged, buy and the click handlers all read. buy places an order and keeps its
 * orderNo and userContracts, onSendCode replaces both with a reissued order, and onConfirm sends
 * the latest orderNo with the SMS code. The calls must therefore come in order: load, buy, any
 * resends, then confirm.
 */
package com.mirarel.p2papp.presenter;

import android.app.Dialog;
import android.os.Bundle;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.netinterface.request.TransferGetRequest;
import com.mirarel.p2papp.netinterface.request.TransferInvestAgainRequest;
import com.mirarel.p2papp.netinterface.request.TransferInvestConfirmRequest;
import com.mirarel.p2papp.netinterface.request.TransferInvestMessageRequest;
import com.mirarel.p2papp.netinterface.response.TransferGetResponse;
import com.mirarel.p2papp.netinterface.response.TransferInvestAgainResponse;
import com.mirarel.p2papp.netinterface.response.TransferInvestConfirmResponse;
import com.mirarel.p2papp.netinterface.response.TransferInvestMessageResponse;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.TransferRecordActivity;
import com.mirarel.p2papp.ui.view.AssignDetailView;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;

import javax.inject.Inject;

/**
 * 债权详情: one transfer on the market and buying part of its principal. Buying places an order
 * (the server sends the code), and the code confirms it.
 */
public class AssignDetailPresenter extends BasePresenter<AssignDetailView> {

    /**
     * Null until loadLoan succeeds; before that, onAmountChanged and buy return early.
     */
    private Transfers transfer;
    /**
     * orderNo and userContracts come from the latest successful buy or resend and are overwritten
     * each time.
     */
    private String orderNo;
    private String userContracts;

    @Inject
    public AssignDetailPresenter() {
    }

    public void loadLoan(String loanId) {
        TransferGetRequest request = new TransferGetRequest();
        request.setTransfers_id(loanId);
        ApiClient.execute(request, new ApiSubscriber<TransferGetResponse>() {
            @Override
            public void onNext(TransferGetResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                transfer = response.getTransfers();
                view.setRate(StringUtils.formatRate(transfer.getRate()));
                view.setTerm(transfer.getSurplusTerm());
                view.setTransfer(String.valueOf(transfer.getTransferAmount()));
                view.setBorrowAmount(String.valueOf(transfer.getBorrowAmount()));
                // Keeps only the first ten characters of the time text, which must therefore be at
                // least that long.
                view.setEndTime(transfer.getLastRepayTime().substring(0, 10));
                view.setPeriods(transfer.getSurplusPhase());
                view.setRepay(transfer.getRepayTypeName());
                view.setSurplusAmount(String.valueOf(transfer.getSurplusAmount()));
                // The transfer's status decides whether the view lets the user buy.
                view.setBuyButtonState(transfer.getStatus());
            }
        }, lifecycle);
    }

    /** Expected earnings of buying this much principal: its share of the interest due plus the discount. */
    public void onAmountChanged(String amount) {
        if (transfer == null) {
            return;
        }
        // An empty field counts as 0; any other text must parse as a number.
        double principal = StringUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
        // Going over the remaining amount only changes the hint and the icon; the earnings below
        // are still computed.
        if (principal > transfer.getSurplusAmount()) {
            view.setEarnsHint("超出剩余可购金额");
            view.setEarnsIcon(R.drawable.assign_earns_over);
        } else {
            view.setEarnsHint("预期收益");
            view.setEarnsIcon(R.drawable.assign_earns);
        }
        // gain is the remaining interest plus the gap between transferAmount and borrowAmount, and
        // it is spread over transferAmount. With transferAmount 10000, borrowAmount 9800 and
        // interest "500", gain is 700, so a principal of 2000 earns 2000 x 700 / 10000 = 140.
        double gain = Double.parseDouble(transfer.getSurplusTotalInterest()) + transfer.getTransferAmount()
                - transfer.getBorrowAmount();
        view.setEarns(StringUtils.formatMoney(principal * gain / transfer.getTransferAmount()));
    }

    public void buy() {
        // Without a logged-in user, the purchase goes to the login screen instead.
        if (view.getUser() == null) {
            view.navigateTo(LoginActivity.class);
            return;
        }
        final String amount = view.getInputAmount();
        // This also stops a purchase when the transfer has not loaded or the amount is zero or
        // negative.
        if (transfer == null || StringUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
            view.showToast("请输入购买金额");
            return;
        }
        TransferInvestMessageRequest request = new TransferInvestMessageRequest();
        request.setUser_id(view.getUser().getId());
        request.setTransfers_id(transfer.getId());
        request.setAmount(amount);
        ApiClient.execute(request, new ApiSubscriber<TransferInvestMessageResponse>() {
            @Override
            public void onNext(TransferInvestMessageResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                orderNo = response.getOrderNo();
                userContracts = response.getUserContracts();
                // The price shown is the principal scaled by borrowAmount / transferAmount: 2000
                // with 9800 and 10000 costs 1960.
                double price = Double.parseDouble(amount) * transfer.getBorrowAmount() / transfer.getTransferAmount();
                view.showSmsCodeDialog(StringUtils.formatMoney(price));
            }
        }, lifecycle);
    }

    /** Sends the code again: the order is issued anew. */
    public void onSendCode(final Dialog dialog) {
        // Reuses the stored order and contracts; the dialog's timer restarts only after the server
        // accepts.
        TransferInvestAgainRequest request = new TransferInvestAgainRequest();
        request.setOrder_no(orderNo);
        request.setUser_contracts(userContracts);
        ApiClient.execute(request, new ApiSubscriber<TransferInvestAgainResponse>() {
            @Override
            public void onNext(TransferInvestAgainResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                orderNo = response.getOrderNo();
                userContracts = response.getUserContracts();
                ((LoanSmsCodeDialog) dialog).startAnim();
            }
        }, lifecycle);
    }

    public void onConfirm(final Dialog dialog, String code) {
        TransferInvestConfirmRequest request = new TransferInvestConfirmRequest();
        request.setOrder_no(orderNo);
        request.setCheck_code(code);
        ApiClient.execute(request, new ApiSubscriber<TransferInvestConfirmResponse>() {
            @Override
            public void onNext(TransferInvestConfirmResponse response) {
                // On a rejected code the dialog stays open with its progress hidden, so the user
                // can try again.
                if (!response.isSuccess()) {
                    ((LoanSmsCodeDialog) dialog).hideProgress();
                    view.showToast(response.getMsg());
                    return;
                }
                // The dialog closes only once the purchase is confirmed.
                dialog.dismiss();
                view.navigateTo(InvestSuccessActivity.class);
            }

            @Override
            public void onError(Throwable e) {
                // A network failure also stops the dialog's progress and leaves it open.
                super.onError(e);
                ((LoanSmsCodeDialog) dialog).hideProgress();
            }
        }, lifecycle);
    }

    public void onLoanClick() {
        Bundle bundle = new Bundle();
        // Both links take their ids from the stored transfer, so loadLoan must have succeeded
        // first.
        bundle.putString("LOAN_ID", transfer.getLoanId());
        view.navigateTo(LoanDetailActivity.class, bundle);
    }

    public void onRecordClick() {
        Bundle bundle = new Bundle();
        bundle.putString("TRANSFERS_ID", transfer.getId());
        view.navigateTo(TransferRecordActivity.class, bundle);
    }
}
