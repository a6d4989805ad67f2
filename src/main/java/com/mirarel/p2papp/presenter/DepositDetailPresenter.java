/*
 * Drives the withdrawal screen for both the normal and the quick tab, which view.getType() tells
 * apart. loadData fills the balance, bank card, agent flag, normal rule and list of quick rules,
 * and picks the quick rule whose time window holds the current minute. submit checks the typed
 * amount and its fee against the balance, and offers the largest affordable amount when they don't
 * fit. sendSmsCode and submitSmsCode then send the same AccountAutoWithdrawRequest, first without
 * and then with the code. Completing the card's branch goes through BankCompleteActivity and
 * MyBankPresenter, then reloads.
 */
package com.mirarel.p2papp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.RepayBankCardInfo;
import com.mirarel.p2papp.netinterface.bean.WithdrawTime;
import com.mirarel.p2papp.netinterface.request.AccountAutoWithdrawRequest;
import com.mirarel.p2papp.netinterface.request.DepositBalanceImformationRequest;
import com.mirarel.p2papp.netinterface.response.AccountAutoWithdrawResponse;
import com.mirarel.p2papp.netinterface.response.DepositBalanceImformationResponse;
import com.mirarel.p2papp.ui.activity.BankCompleteActivity;
import com.mirarel.p2papp.ui.activity.DepositSuccessActivity;
import com.mirarel.p2papp.ui.fragment.DepositDetailFragment;
import com.mirarel.p2papp.ui.view.DepositDetailView;
import com.mirarel.p2papp.widget.SmsCodeDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 提现, normal or quick. The fee comes from the server's rules: the normal one is flat, a quick one
 * holds in its time window and charges a rate of the amount, at least its base charge. The amount
 * and its fee must fit in the usable balance; an SMS code to the user's mobile confirms.
 */
public class DepositDetailPresenter extends BasePresenter<DepositDetailView> {

    /**
     * These fields are all set together by loadData; before its first reply they are 0 or null,
     * yet submit and calculatePoundage read them.
     */
    private double usable;
    private RepayBankCardInfo card;
    private String isAgentPerson;
    private WithdrawTime normalRule;
    private List<WithdrawTime> quickRules;
    /** The quick rule in force now; null while quick withdrawal is closed. */
    private WithdrawTime quickRule;

    @Inject
    public DepositDetailPresenter() {
    }

    public void loadData() {
        DepositBalanceImformationRequest request = new DepositBalanceImformationRequest();
        request.setUser_id(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<DepositBalanceImformationResponse>() {
            @Override
            public void onNext(DepositBalanceImformationResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // The usable amount arrives as a string and is parsed here; every balance check in
                // submit uses this value.
                usable = Double.parseDouble(response.getUsableAmount());
                card = response.getRepayBankCardInfo();
                isAgentPerson = response.getIsAgentPerson();
                normalRule = response.getWithdrawTimeVo();
                quickRules = response.getWithdrawTimeVos();
                // The quick rule is chosen once per load, so a window that opens or closes while
                // the screen stays up is seen only on the next loadData.
                quickRule = ruleNow();
                view.setUsableAmount(StringUtils.formatMoney(usable));
                if (card != null) {
                    // A card counts as complete once its sub-branch is filled in, and that picks
                    // the icon.
                    boolean complete = !StringUtils.isEmpty(card.getBankSubBranch());
                    view.setBankIcon(card.getSmallBankCardIcon());
                    view.setBankName(card.getBankName());
                    view.setBankCard("尾号" + card.getBankSecurityCardNo());
                    view.setBankBackground(MyBankPresenter.bankBackground(card.getBankName()));
                    view.setCompleteIcon(ContextCompat.getDrawable(view.getActivity(),
                            complete ? R.drawable.bank_info_complete : R.drawable.bank_info_incomplete));
                }
                // The normal tab shows its flat base charge; a quick tab outside every window
                // shows the unavailable state instead of a fee.
                if (!isQuick()) {
                    view.setPoundage(StringUtils.formatMoney(normalRule.getBaseCharge()));
                } else if (quickRule == null) {
                    view.showQuickDepositUnavailable();
                } else {
                    view.setPoundage(getDefaultPoundage());
                }
            }
        }, lifecycle);
    }

    public void submit() {
        // On a closed quick tab, submit goes no further than listing every window with its rate
        // and minimum.
        if (isQuick() && quickRule == null) {
            view.showQuickRuleDialog(quickRuleText());
            return;
        }
        String text = view.getAmount();
        if (StringUtils.isEmpty(text)) {
            view.showToast("请输入提现金额");
            return;
        }
        double amount = Double.parseDouble(text);
        if (amount > usable) {
            view.showToast("提现金额不能大于可用余额");
            return;
        }
        double fee = calculatePoundage(amount);
        // Half a cent of tolerance absorbs floating-point error: with 100 usable, 98 plus a fee of
        // 2 may sum to a hair over 100 and still pass.
        if (amount + fee > usable + 0.005) {
            WithdrawTime rule = isQuick() ? quickRule : normalRule;
            // This is the largest amount both fee forms allow, cut down to whole cents. With 100
            // usable, base 2 and rate 0.005: 100 - 2 = 98 and 100 / 1.005 ≈ 99.50, so the result
            // is 98.00, whose fee max(2, 0.49) = 2 fits exactly.
            double max = Math.floor(Math.min(usable - rule.getBaseCharge(), usable / (1 + rule.getRate())) * 100) / 100;
            if (max <= 0) {
                view.showToast("可用余额不足以支付提现手续费");
            } else {
                view.showConfirmDialog(StringUtils.formatMoney(fee), max);
            }
            return;
        }
        // The null dialog marks the first ask, so the reply opens the code dialog.
        sendSmsCode(null);
    }

    /** The largest amount the balance covers with its fee, taken from the confirm dialog. */
    public void confirmDeposit(double amount) {
        view.fillAmount(amount);
    }

    /** The amount was filled in for the user: go on with it. */
    public void onAmountChanged() {
        submit();
    }

    /** Asks for the code; a null dialog is the first ask, which opens the code dialog. */
    public void sendSmsCode(final Dialog dialog) {
        // The request carries no code here; the amount and type are read from the view at send
        // time, as they are again in submitSmsCode.
        ApiClient.execute(withdraw(null), new ApiSubscriber<AccountAutoWithdrawResponse>() {
            @Override
            public void onNext(AccountAutoWithdrawResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                } else if (dialog == null) {
                    view.showSmsCodeDialog();
                } else {
                    ((SmsCodeDialog) dialog).startAnim();
                }
            }
        }, lifecycle);
    }

    public void submitSmsCode(final Dialog dialog, String smsCode) {
        ApiClient.execute(withdraw(smsCode), new ApiSubscriber<AccountAutoWithdrawResponse>() {
            @Override
            public void onNext(AccountAutoWithdrawResponse response) {
                if (response.isSuccess()) {
                    // Only success dismisses the dialog and moves to DepositSuccessActivity with
                    // the tab type. A failure only stops the dialog's progress, so the code can be
                    // typed again.
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", view.getType());
                    view.navigateTo(DepositSuccessActivity.class, bundle);
                } else {
                    ((SmsCodeDialog) dialog).hideProgress();
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }

    public void toCompleteBank() {
        // The branch data comes from MyBankPresenter.branchOf with the current card, and
        // REQUEST_COMPLETE lets onActivityResult recognise the reply.
        view.openActivityForResult(BankCompleteActivity.class, MyBankPresenter.branchOf(card, true),
                MyBankPresenter.REQUEST_COMPLETE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from that request is saved; after the save, loadData runs again so the
        // card's complete icon and the rules are refreshed.
        if (requestCode == MyBankPresenter.REQUEST_COMPLETE && resultCode == Activity.RESULT_OK) {
            MyBankPresenter.saveBranch(view, lifecycle, data, new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
    }

    /** The fee of a withdrawal of amount under the rule of this tab (none while it is closed). */
    public double calculatePoundage(double amount) {
        WithdrawTime rule = isQuick() ? quickRule : normalRule;
        // The rate part is rounded to cents, and the base charge is its floor: at rate 0.001 and
        // base 2, 1000 gives max(2, 1.00) = 2 and 5000 gives 5.00.
        return rule == null ? 0 : Math.max(rule.getBaseCharge(), Math.round(amount * rule.getRate() * 100) / 100.0);
    }

    public WithdrawTime getChargeInfo() {
        return normalRule;
    }

    public String getDefaultPoundage() {
        // At amount 0 the rate part is 0, so this shows the base charge of the current tab's rule,
        // or 0 while that tab is closed.
        return StringUtils.formatMoney(calculatePoundage(0));
    }

    /** A code asks for the SMS; with the code the withdrawal is made. */
    private AccountAutoWithdrawRequest withdraw(String smsCode) {
        AccountAutoWithdrawRequest request = new AccountAutoWithdrawRequest();
        request.setUser_id(view.getUser().getId());
        request.setMobile(view.getUser().getMobile());
        request.setAmount(view.getAmount());
        request.setWithdrawType(view.getType());
        // The agent flag kept by loadData is sent back with every withdrawal request.
        request.setIsAgentPerson(isAgentPerson);
        request.setEquipment("android");
        request.setvCode(smsCode);
        return request;
    }

    private boolean isQuick() {
        return DepositDetailFragment.TYPE_QUICK.equals(view.getType());
    }

    private WithdrawTime ruleNow() {
        // "HH:mm" gives zero-padded 24-hour text, so plain string comparison orders times: a
        // 09:00-17:00 window holds 09:00 but not 17:00.
        String now = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        // If windows overlap, the first rule in the list that holds the current minute wins.
        for (WithdrawTime rule : quickRules) {
            if (now.compareTo(rule.getStartTime()) >= 0 && now.compareTo(rule.getEndTime()) < 0) {
                return rule;
            }
        }
        return null;
    }

    private String quickRuleText() {
        StringBuilder text = new StringBuilder("快速提现时段：");
        for (WithdrawTime rule : quickRules) {
            // The rate is multiplied by 100 to show it as a percentage.
            text.append("\n").append(rule.getStartTime()).append("-").append(rule.getEndTime())
                    .append("，手续费为提现金额的").append(StringUtils.formatRate(rule.getRate() * 100))
                    .append("%，最低").append(StringUtils.formatMoney(rule.getBaseCharge())).append("元");
        }
        return text.toString();
    }
}
