/*
 * Takes a repayment from the bound bank card. It shows the holder's name, identity and card, may
 * prefill the amount, and hands the pay click to the presenter with the current app user. The
 * PayView getters return the trimmed phone and amount and the card number. showSmsCodeDialog and
 * showPayError open dialogs, and this activity forwards their callbacks straight back to the
 * presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.RepayBankCardInfo;
import com.mirarel.p2papp.presenter.LoanDetailTopPresenter;
import com.mirarel.p2papp.presenter.PayPresenter;
import com.mirarel.p2papp.ui.view.PayView;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.widget.PayErrorDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;

public class PayActivity extends BaseActivity<PayPresenter> implements PayView, PayErrorDialog.PayErrorCallback, SmsCodeDialog.SmsCodeListener {

    @BindView(R.id.pay_identity_tv)
    TextView pay_identity_tv;

    @BindView(R.id.pay_realname_tv)
    TextView pay_realname_tv;

    @BindView(R.id.pay_bank_logo)
    ImageView pay_bank_logo;

    @BindView(R.id.pay_bank_name)
    TextView pay_bank_name;

    @BindView(R.id.pay_bank_phone_et)
    EditText pay_bank_phone_et;

    @BindView(R.id.pay_amount_et)
    EditText pay_amount_et;

    /**
     * Card chosen for repayment; it comes from the intent extra and is kept across state saves,
     * and getBankCardNo and the card views all read it.
     */
    private RepayBankCardInfo bankCardInfo;

    @Override
    protected void initViews() {
        String identity = getIntent().getStringExtra("INTENT_IDENTITY");
        String realName = getIntent().getStringExtra("INTENT_REALNAME");
        // The extra must be present, because the next lines dereference the card without a null
        // check.
        bankCardInfo = (RepayBankCardInfo) getIntent().getSerializableExtra("Intent_BANK_INFO");
        pay_realname_tv.setText(realName);
        pay_identity_tv.setText(identity);
        if (!StringUtils.isEmpty(bankCardInfo.getBankCardIcon())) {
            ImageLoader.load(pay_bank_logo, bankCardInfo.getBankCardIcon());
        }
        // Shown as the bank name followed by the security number in brackets, e.g. bank name X and
        // number 1234 display as X(1234).
        pay_bank_name.setText(bankCardInfo.getBankName() + "(" + bankCardInfo.getBankSecurityCardNo() + ")");
        pay_bank_phone_et.setText(bankCardInfo.getBankReservedMobile());
        // Read from a static field shared with the loan detail presenter; below 100 the field
        // stays empty, so 50.0 shows nothing while 250.0 is formatted from the string "250.0".
        double amount = LoanDetailTopPresenter.payAmount;
        if (amount >= 100) {
            pay_amount_et.setText(StringUtils.formatAmount("" + amount));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra so the card survives the activity being
        // recreated.
        outState.putSerializable("Intent_BANK_INFO", bankCardInfo);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This callback runs after onStart, so the restored card replaces whatever the field held
        // once the activity is rebuilt.
        bankCardInfo = (RepayBankCardInfo) savedInstanceState.getSerializable("Intent_BANK_INFO");
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public String getBankPhone() {
        return pay_bank_phone_et.getText().toString().trim();
    }

    @Override
    public String getAmount() {
        return pay_amount_et.getText().toString().trim();
    }

    @Override
    public void showSmsCodeDialog(String bankCardNo) {
        new SmsCodeDialog(this, bankCardNo, this).show();
    }

    @Override
    public String getBankCardNo() {
        return bankCardInfo.getBankCardNo();
    }

    @Override
    public void showPayError(int reason) {
        new PayErrorDialog(this, reason, this).show();
    }

    @OnClick(R.id.pay_submit)
    public void pay() {
        presenter.pay(App.getApp().user);
    }

    @Override
    public void onSendCode(Dialog dialog) {
        // Each SMS dialog callback passes the dialog itself on, so the presenter acts on that
        // exact dialog instance.
        presenter.sendSmsCode(dialog);
    }

    @Override
    public void onSubmit(Dialog dialog, String code) {
        presenter.submitSmsCode(dialog, code);
    }

    @Override
    public void onConfirm() {
        presenter.onPayErrorConfirmed();
    }
}
