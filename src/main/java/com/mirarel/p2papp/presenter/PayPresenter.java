/*
 * Drives the recharge on PayView in order: pay checks the inputs, sendSmsCode asks for the code,
 * and submitSmsCode confirms with the code typed in the dialog. Failures whose code PayErrorDialog
 * recognises become a pay-error dialog and are remembered in errorReason, which
 * onPayErrorConfirmed reads later. All other failures become a toast.
 */
package com.mirarel.p2papp.presenter;

import android.app.Dialog;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.DepositConfirmRequest;
import com.mirarel.p2papp.netinterface.request.DepositSmsRequest;
import com.mirarel.p2papp.netinterface.response.DepositConfirmResponse;
import com.mirarel.p2papp.netinterface.response.DepositSmsResponse;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.ui.view.PayView;
import com.mirarel.p2papp.widget.PayErrorDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;

import javax.inject.Inject;

/**
 * 充值 with the bound card: the server sends a code to the card's reserved mobile, the code
 * confirms the recharge and the balance rises.
 */
public class PayPresenter extends BasePresenter<PayView> {

    /**
     * The last recognised error code shown. It stays zero until the first one and is read only by
     * onPayErrorConfirmed.
     */
    private int errorReason;

    @Inject
    public PayPresenter() {
    }

    public void pay(User user) {
        // The amount is only checked for being non-empty; the mobile must pass
        // StringUtils.isMobile.
        if (StringUtils.isEmpty(view.getAmount())) {
            view.showToast("请输入充值金额");
        } else if (!StringUtils.isMobile(view.getBankPhone())) {
            view.showToast("请输入正确的银行预留手机号");
        } else {
            // Null marks the first request, so a successful reply opens the code dialog.
            sendSmsCode(null);
        }
    }

    /** Asks for the code; a null dialog is the first ask, which opens the code dialog. */
    public void sendSmsCode(final Dialog dialog) {
        DepositSmsRequest request = new DepositSmsRequest();
        request.setUser_id(view.getUser().getId());
        request.setAmount(view.getAmount());
        request.setMobile(view.getBankPhone());
        request.setBank_card_no(view.getBankCardNo());
        ApiClient.execute(request, new ApiSubscriber<DepositSmsResponse>() {
            @Override
            public void onNext(DepositSmsResponse response) {
                if (!response.isSuccess()) {
                    fail(response);
                } else if (dialog == null) {
                    view.showSmsCodeDialog(StringUtils.maskMobile(view.getBankPhone()));
                } else {
                    ((SmsCodeDialog) dialog).startAnim();
                }
            }
        }, lifecycle);
    }

    public void submitSmsCode(final Dialog dialog, String code) {
        DepositConfirmRequest request = new DepositConfirmRequest();
        request.setUser_id(view.getUser().getId());
        // Only the user id and the code are sent; the amount and card were sent with the code
        // request.
        request.setVCode(code);
        ApiClient.execute(request, new ApiSubscriber<DepositConfirmResponse>() {
            @Override
            public void onNext(DepositConfirmResponse response) {
                if (response.isSuccess()) {
                    dialog.dismiss();
                    view.showToast("充值成功");
                    view.getActivity().finish();
                } else {
                    ((SmsCodeDialog) dialog).hideProgress();
                    // The dialog stays open with its progress hidden, so the code can be entered
                    // again.
                    fail(response);
                }
            }
        }, lifecycle);
    }

    /** Without a card the recharge starts over with the real name and the card. */
    public void onPayErrorConfirmed() {
        // Other recognised codes do nothing here.
        if (errorReason == PayErrorDialog.NO_CARD) {
            view.navigateTo(UserAuthActivity.class);
            view.getActivity().finish();
        }
    }

    private void fail(MiraRelResponse response) {
        // The response code arrives as a string. When PayErrorDialog recognises it, it is parsed
        // into the int that showPayError and onPayErrorConfirmed compare against.
        if (PayErrorDialog.isPayError(response.getCode())) {
            errorReason = Integer.parseInt(response.getCode());
            view.showPayError(errorReason);
        } else {
            view.showToast(response.getMsg());
        }
    }
}
