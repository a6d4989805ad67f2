/*
 * Confirmation screen for investing a chosen amount in a loan. It reads the amount, expected
 * income, loan id and loan object from the launching intent and shows them. Loading, red-packet
 * choice, investing, top-up and SMS verification go to the presenter, which calls back through the
 * view methods to fill in the balance, the red-packet label and its visibility, and the dialogs. A
 * red-packet choice arrives through EventBus RedEvent posts and on each resume from
 * LoanDetailTopPresenter.selectedRedPacket. The EventBus registration made in initViews is undone
 * in onDestroy.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.bean.RedEvent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.netinterface.bean.RedPacket;
import com.mirarel.p2papp.presenter.ConfirmLoanPresenter;
import com.mirarel.p2papp.presenter.LoanDetailTopPresenter;
import com.mirarel.p2papp.ui.view.ConfirmLoanView;
import com.mirarel.p2papp.widget.AutoInvestDialog;
import com.mirarel.p2papp.widget.InvestTipDialog;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmLoanActivity extends BaseActivity<ConfirmLoanPresenter> implements ConfirmLoanView, LoanSmsCodeDialog.SmsCodeCallback {


    @BindView(R.id.tv_red)
    TextView tv_red;
    @BindView(R.id.ll_red)
    View ll_red;
    @BindView(R.id.tv_user_account)
    TextView tv_user_account;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_red_number)
    TextView tv_red_number;
    @BindView(R.id.tv_expected_revenue)
    TextView tv_expected_revenue;
    /**
     * Read from the "investAmount" extra, which gives 0 when the extra is absent, and passed
     * unchanged to presenter.invest.
     */
    private double investAmount;
    /**
     * Set only by setRedVisible; selectRed uses it to choose between a toast and opening the
     * red-packet picker.
     */
    private boolean redAvailable;
    /**
     * Deserialized from the "loan" extra; selectRed and sureInvest both dereference it, so the
     * extra has to be present.
     */
    private Loan loan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_loan;
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        investAmount = getIntent().getDoubleExtra("investAmount", 0);
        String income = getIntent().getStringExtra("income");
        String loanId = getIntent().getStringExtra("loanId");
        loan = (Loan) getIntent().getSerializableExtra("loan");

        tv_number.setText(StringUtils.formatMoney(investAmount) + "");
        tv_expected_revenue.setText(StringUtils.formatIncome(income) + "元");


        // The static instance is cleared before loadData and loadLoanInfo run, so both loads start
        // with it null.
        ConfirmLoanPresenter.instance = null;
        presenter.loadData();
        presenter.loadLoanInfo(loanId);

        // From here on, RedEvent posts reach onMessageEvent until onDestroy unregisters.
        EventBus.getDefault().register(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from
        // SelectRedPackageActivity.
        presenter.refresh();
        // The label shows the packet chosen now: the picker's "不使用红包" clears it without an event.
        onMessageEvent(new RedEvent(LoanDetailTopPresenter.selectedRedPacket));
    }


    /**
     * POSTING runs the handler on the posting thread; onResume also calls it directly. A non-null
     * packet goes to the presenter and is labelled by type: redType "1" with amount 10 gives
     * "10元抵扣", any other type gives "10元返现". For null, selectRedPacket is not called and only the
     * default label is shown.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RedEvent event) {

        Log.e("red", "isrun");
        RedPacket redPacket = event.redPacket;

        if (redPacket != null) {
            presenter.selectRedPacket(redPacket);
            if ("1".equals(redPacket.getRedType())) {
                showRedText(redPacket.getRedAmount() + "元抵扣");
            } else {
                showRedText(redPacket.getRedAmount() + "元返现");
            }
        } else {
            showRedText("选择红包");
        }

    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showAccountBalance(double accountBalance) {
        tv_user_account.setText(StringUtils.formatMoney(accountBalance) + "元");
    }

    @Override
    public void setRedVisible(boolean available) {
        // GONE removes the label from the layout, and the flag tells selectRed there is nothing to
        // pick.
        if (available) {
            tv_red.setVisibility(View.VISIBLE);
            redAvailable = true;
        } else {
            tv_red.setVisibility(View.GONE);
            redAvailable = false;
        }
    }

    @OnClick(R.id.ll_red)
    public void selectRed() {
        if (!redAvailable) {
            Toast.makeText(this, "当前标的没有可用的红包!", Toast.LENGTH_LONG).show();
        } else {
            Bundle bd = new Bundle();
            // For loan type "TYBD" the picker also gets INTENT_STATUS "1"; other loan types leave
            // that key out.
            if (loan.getLoanType().equals("TYBD")) {
                bd.putString("INTENT_STATUS", "1");
            }

            bd.putString("INTENT_LEAN_ID", loan.getId());
            navigateTo(SelectRedPackageActivity.class, bd);
        }
    }


    @Override
    public void showRedText(String text) {
        tv_red.setText(text);
    }


    @Override
    public void showInvestTipDialog(String title, String msg, InvestTipDialog.OnTipFinishListener listener) {
        new InvestTipDialog(getActivity(), title, msg, listener).show();

    }

    @Override
    public void showLoanSmsCodeDialog(String amount, String phone) {
        // This activity is passed as the SmsCodeCallback, so the dialog's send and confirm actions
        // come back to onSendCode and onConfirm, which forward the dialog instance to the
        // presenter.
        new LoanSmsCodeDialog(this, amount, phone, this).show();
    }

    @Override
    public void onSendCode(Dialog dialog) {
        presenter.sendCode(dialog);
    }

    @Override
    public void onConfirm(Dialog dialog, String code) {
        presenter.confirm(dialog, code);
    }

    @Override
    public void showAutoInvestDialog(String redTip) {
        // redTip is placed inside the message: a redTip of "100" gives "投资金额不足100元无法激活红包".
        new AutoInvestDialog(this,
                "投资金额不足" + redTip + "元无法激活红包",
                "不使用红包,直接投资?",
                "取消",
                "不使用红包",
                false,
                new AutoInvestListener(this)).show();
    }


    //确认加入
    @OnClick(R.id.btn_sure_join)
    public void sureInvest() {
        // Uses the amount from the intent, not anything typed on this screen.
        presenter.invest(investAmount, loan.getId());
    }

    //充值
    @OnClick(R.id.tv_pay)
    public void payMoney() {
        presenter.pay();
    }

    //打开合同正文
    @OnClick(R.id.contract_text)
    public void openXY1() {
        openWebPage("https://www.lending.example/contracts/contract.html");
    }

    //风险提示
    @OnClick(R.id.risk_tip_text)
    public void openXY2() {
        openWebPage("https://www.lending.example/contracts/riskWarning.html");
    }

    //完全公示表
    @OnClick(R.id.fire_sign_table1)
    public void openXY3() {
        openWebPage("https://www.lending.example/contracts/fundingSources.html");
    }


    /**
     * All three document links open through here in WebDetailActivity under the INTENT_WEB_URL
     * key.
     */
    public void openWebPage(String url) {
        Bundle b = new Bundle();
        b.putString("INTENT_WEB_URL", url);
        navigateTo(WebDetailActivity.class, b);
    }

}
