/*
 * Runs the invest confirmation. loadData keeps the usable balance in a field, and loadLoanInfo
 * shows the red-packet row only when the server lists packets for the loan. invest checks the
 * amount against that balance and the selected packet before asking the server for an order. The
 * packet selection lives in LoanDetailTopPresenter's static field, so this screen and the loan
 * page see the same one. An accepted order's number, red id and contracts are kept in fields for
 * sendCode and confirm, which must come after it; confirm's success clears the selection and the
 * static instance.
 */
package com.mirarel.p2papp.presenter;

import android.app.Dialog;
import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.RedPacket;
import com.mirarel.p2papp.netinterface.request.AccountProfileGetRequest;
import com.mirarel.p2papp.netinterface.request.DepositBalanceImformationRequest;
import com.mirarel.p2papp.netinterface.request.LoanInvestAgainRequest;
import com.mirarel.p2papp.netinterface.request.LoanInvestConfirmRequest;
import com.mirarel.p2papp.netinterface.request.LoanInvestMessageRequest;
import com.mirarel.p2papp.netinterface.request.MiraRelRedsAvailableSearchRequest;
import com.mirarel.p2papp.netinterface.response.AccountProfileGetResponse;
import com.mirarel.p2papp.netinterface.response.DepositBalanceImformationResponse;
import com.mirarel.p2papp.netinterface.response.LoanInvestAgainResponse;
import com.mirarel.p2papp.netinterface.response.LoanInvestConfirmResponse;
import com.mirarel.p2papp.netinterface.response.LoanInvestMessageResponse;
import com.mirarel.p2papp.netinterface.response.MiraRelRedsAvailableSearchResponse;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.PayActivity;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.ui.view.ConfirmLoanView;
import com.mirarel.p2papp.widget.InvestTipDialog;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;

import javax.inject.Inject;

/**
 * 确认投资: the balance and red packets for the investment, then its order: the server sends an
 * SMS code for it, and the code confirms it.
 */
public class ConfirmLoanPresenter extends BasePresenter<ConfirmLoanView> {

    /** The presenter whose invest order is in progress. */
    public static ConfirmLoanPresenter instance;

    /**
     * Usable balance from the last loadData reply; it stays 0 until one arrives, so before then
     * invest treats any positive amount as over the balance.
     */
    private double balance;
    /**
     * The three order fields are written only by keepOrder, from the server's replies to invest
     * and sendCode, and are sent back by sendCode and confirm; they stay null until an order is
     * accepted.
     */
    private String orderNo;
    private String redId;
    private String userContracts;

    @Inject
    public ConfirmLoanPresenter() {
    }

    /** The usable balance. */
    public void loadData() {
        AccountProfileGetRequest request = new AccountProfileGetRequest();
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<AccountProfileGetResponse>() {
            @Override
            public void onNext(AccountProfileGetResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // The reply's usable amount becomes the balance that invest compares against, and
                // the view shows the same number.
                balance = response.getProfileVo().getUsableAmount();
                view.showAccountBalance(balance);
            }
        }, lifecycle);
    }

    /** Whether the user has red packets for this loan. */
    public void loadLoanInfo(String loanId) {
        MiraRelRedsAvailableSearchRequest request = new MiraRelRedsAvailableSearchRequest();
        request.setUserId(view.getUser().getId());
        request.setLoanId(loanId);
        ApiClient.execute(request, new ApiSubscriber<MiraRelRedsAvailableSearchResponse>() {
            @Override
            public void onNext(MiraRelRedsAvailableSearchResponse response) {
                // The && stops before getData() on a failed reply, and the row is hidden.
                view.setRedVisible(response.isSuccess() && !response.getData().getList().isEmpty());
            }
        }, lifecycle);
    }

    /** Back on the screen (after a recharge, say): the balance again. */
    public void refresh() {
        loadData();
    }

    /** The one selection, which the picker and the loan's page share. */
    public void selectRedPacket(RedPacket redPacket) {
        // The choice is written into LoanDetailTopPresenter's static field, not this presenter, so
        // it outlives this screen until confirm's success resets it.
        LoanDetailTopPresenter.selectedRedPacket = redPacket;
    }

    /**
     * An amount over the balance opens the recharge; one below the picked packet's threshold asks
     * to go on without it; else the order is made and, after the tip, its code is asked for.
     */
    public void invest(final double amount, String loanId) {
        RedPacket redPacket = LoanDetailTopPresenter.selectedRedPacket;
        // Over the balance, only the shortfall is kept for the recharge: with a balance of 300 and
        // an amount of 500, payAmount becomes 200 before pay() picks the recharge route.
        if (amount > balance) {
            LoanDetailTopPresenter.payAmount = amount - balance;
            view.showToast("可用余额不足，请先充值");
            pay();
            return;
        }
        // The packet's threshold comes as a string and is parsed each time; with a threshold of
        // 1000 and an amount of 500 the dialog is shown and no order is requested.
        if (redPacket != null && amount < Double.parseDouble(redPacket.getRuleAmount())) {
            view.showAutoInvestDialog(redPacket.getRuleAmount());
            return;
        }
        LoanInvestMessageRequest request = new LoanInvestMessageRequest();
        request.setUserId(view.getUser().getId());
        request.setLoanId(loanId);
        request.setAmount(StringUtils.formatAmount(amount));
        // With no packet selected, the red id sent is the string "0".
        request.setRedId(redPacket == null ? "0" : redPacket.getId());
        ApiClient.execute(request, new ApiSubscriber<LoanInvestMessageResponse>() {
            @Override
            public void onNext(final LoanInvestMessageResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // instance is set only once the server has accepted the order, and confirm's
                // success sets it back to null.
                instance = ConfirmLoanPresenter.this;
                // The server's own order number, red id and contracts are kept rather than local
                // values, because the later calls send exactly these.
                keepOrder(response.getOrderNo(), response.getRedId(), response.getUserContracts());
                view.showInvestTipDialog("投资" + StringUtils.formatMoney(amount) + "元，正在提交",
                        StringUtils.formatAmount(amount), new InvestTipDialog.OnTipFinishListener() {
                            @Override
                            public void onFinish(Dialog dialog, String totalAmount) {
                                dialog.dismiss();
                                // The SMS dialog gets the amount the tip dialog hands back and the
                                // mobile from the order reply.
                                view.showLoanSmsCodeDialog(totalAmount, response.getRongBaoMobile());
                            }
                        });
            }
        }, lifecycle);
    }

    /** Sends the order's code again. */
    public void sendCode(final Dialog dialog) {
        LoanInvestAgainRequest request = new LoanInvestAgainRequest();
        // Resending needs an accepted order: it sends the kept order number and contracts, which
        // are null if invest never succeeded.
        request.setOrder_no(orderNo);
        request.setUser_contracts(userContracts);
        request.setEquipment("android");
        ((LoanSmsCodeDialog) dialog).showProgress();
        ApiClient.execute(request, new ApiSubscriber<LoanInvestAgainResponse>() {
            @Override
            public void onNext(LoanInvestAgainResponse response) {
                ((LoanSmsCodeDialog) dialog).hideProgress();
                if (response.isSuccess()) {
                    // A successful resend replaces all three kept fields with the server's new
                    // values before the countdown restarts, so confirm sends the latest order.
                    keepOrder(response.getOrderNo(), response.getRedId(), response.getUserContracts());
                    ((LoanSmsCodeDialog) dialog).startAnim();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    /** The code confirms the order: the investment is made. */
    public void confirm(final Dialog dialog, String code) {
        LoanInvestConfirmRequest request = new LoanInvestConfirmRequest();
        request.setOrder_no(orderNo);
        // The red id is the one the server returned with the order, not the packet object selected
        // on screen.
        request.setRed_id(redId);
        request.setCheck_code(code);
        request.setEquipment("android");
        ApiClient.execute(request, new ApiSubscriber<LoanInvestConfirmResponse>() {
            @Override
            public void onNext(LoanInvestConfirmResponse response) {
                if (!response.isSuccess()) {
                    ((LoanSmsCodeDialog) dialog).hideProgress();
                    view.showToast(response.getMsg());
                    return;
                }
                // Success dismisses the code dialog and clears the shared instance and packet
                // selection, so the next investment starts with none. It then opens
                // InvestSuccessActivity and closes this screen.
                dialog.dismiss();
                instance = null;
                LoanDetailTopPresenter.selectedRedPacket = null;
                view.navigateTo(InvestSuccessActivity.class);
                view.getActivity().finish();
            }
        }, lifecycle);
    }

    /** 充值: PayActivity with the bound card; without one, the first recharge starts with the real name. */
    public void pay() {
        DepositBalanceImformationRequest request = new DepositBalanceImformationRequest();
        request.setUser_id(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<DepositBalanceImformationResponse>() {
            @Override
            public void onNext(DepositBalanceImformationResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // Without a repay card on file, the user is sent to UserAuthActivity instead of
                // the recharge; with one, PayActivity receives the user's ID number, the reply's
                // real name and the card.
                if (response.getRepayBankCardInfo() == null) {
                    view.navigateTo(UserAuthActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IDENTITY", view.getUser().getIdentity());
                    bundle.putString("INTENT_REALNAME", response.getRealName());
                    bundle.putSerializable("Intent_BANK_INFO", response.getRepayBankCardInfo());
                    view.navigateTo(PayActivity.class, bundle);
                }
            }
        }, lifecycle);
    }

    private void keepOrder(String orderNo, String redId, String userContracts) {
        this.orderNo = orderNo;
        this.redId = redId;
        this.userContracts = userContracts;
    }
}
