/*
 * Checks the card form, asks for a code, then confirms the order to bind the card. pay checks the
 * form and calls sendCode with no dialog; that call's success opens the code dialog, while resends
 * pass the dialog and restart its animation. submit sends the code with orderNo, which must be set
 * through setOrderNo first. Failures with a recognised pay-error code show the pay-error view, and
 * other failures a toast.
 */
package com.mirarel.p2papp.presenter;

import android.app.Dialog;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.bean.CommonEvent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.DepositConfirmRequest;
import com.mirarel.p2papp.netinterface.request.DepositSmsRequest;
import com.mirarel.p2papp.netinterface.response.DepositConfirmResponse;
import com.mirarel.p2papp.netinterface.response.DepositSmsResponse;
import com.mirarel.p2papp.ui.view.BindBankView;
import com.mirarel.p2papp.widget.PayErrorDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 绑卡 with the first recharge: the recharge's code, sent to the card's reserved mobile, binds the
 * card and credits the amount. Screens waiting on the binding hear "bindBankFinish".
 */
public class BindBankPresenter extends BasePresenter<BindBankView> {

    /**
     * Set from outside by setOrderNo; submit sends whatever it holds.
     */
    private String orderNo;

    @Inject
    public BindBankPresenter() {
    }

    public void pay(User user) {
        // Checks run in order and only the first failure is shown; a card number shorter than 16
        // characters is rejected first.
        if (view.getBankCard().length() < 16) {
            view.showToast("请输入正确的银行卡号");
        } else if (view.getBankName() == null) {
            view.showToast("请选择开户银行");
        } else if (!StringUtils.isMobile(view.getPhone())) {
            view.showToast("请输入正确的银行预留手机号");
        } else if (StringUtils.isEmpty(view.getAmount())) {
            view.showToast("请输入充值金额");
        } else {
            sendCode(null);
        }
    }

    /** Asks for the code; a null dialog is the first ask, which opens the code dialog. */
    public void sendCode(final Dialog dialog) {
        DepositSmsRequest request = new DepositSmsRequest();
        request.setUser_id(view.getUser().getId());
        request.setAmount(view.getAmount());
        request.setMobile(view.getPhone());
        request.setBank_card_no(view.getBankCard());
        request.setBank_name(view.getBankName());
        // Each send reads the form again, so a resend carries the current fields.
        ApiClient.execute(request, new ApiSubscriber<DepositSmsResponse>() {
            @Override
            public void onNext(DepositSmsResponse response) {
                if (!response.isSuccess()) {
                    fail(response.getCode(), response.getMsg());
                } else if (dialog == null) {
                    view.showSmsCodeDialog(StringUtils.maskMobile(view.getPhone()));
                } else {
                    ((SmsCodeDialog) dialog).startAnim();
                }
            }
        }, lifecycle);
    }

    public void submit(final Dialog dialog, String smsCode) {
        DepositConfirmRequest request = new DepositConfirmRequest();
        request.setUser_id(view.getUser().getId());
        request.setVCode(smsCode);
        request.setOrder_no(orderNo);
        ApiClient.execute(request, new ApiSubscriber<DepositConfirmResponse>() {
            @Override
            public void onNext(DepositConfirmResponse response) {
                // On failure the dialog stays open with its progress stopped, so another code can
                // be entered.
                if (response.isSuccess()) {
                    dialog.dismiss();
                    view.showToast("绑卡成功");
                    // Posted before the activity finishes, so listening screens learn of the
                    // binding.
                    EventBus.getDefault().post(new CommonEvent("bindBankFinish"));
                    view.getActivity().finish();
                } else {
                    ((SmsCodeDialog) dialog).hideProgress();
                    fail(response.getCode(), response.getMsg());
                }
            }
        }, lifecycle);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /** The error only informs: the form stays as it was for another try. */
    public void confirmPayError() {
    }

    private void fail(String code, String msg) {
        // PayErrorDialog decides which codes count as pay errors; only those codes are parsed as
        // int.
        if (PayErrorDialog.isPayError(code)) {
            view.showPayError(Integer.parseInt(code));
        } else {
            view.showToast(msg);
        }
    }
}
