/*
 * Bank card binding and payment form for a borrower. initViews fills identity, name and card from
 * Intent extras and the amount from the static LoanDetailTopPresenter.loanAmount. It then
 * registers on EventBus to receive a chosen bank as a BankInfoEvent. The form is exposed through
 * the BindBankView getters, and pay hands the presenter the current user. The presenter can open
 * the SMS code or payment error dialog through showSmsCodeDialog and showPayError. Those dialogs
 * report back through onSendCode, onSubmit and onConfirm, which forward to the presenter. A
 * request-code 200 result supplies the order number before the SMS dialog opens.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.BankInfoEvent;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.BindBankPresenter;
import com.mirarel.p2papp.presenter.LoanDetailTopPresenter;
import com.mirarel.p2papp.ui.view.BindBankView;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.widget.PayErrorDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindBankActivity extends BaseActivity<BindBankPresenter> implements BindBankView
        , PayErrorDialog.PayErrorCallback, SmsCodeDialog.SmsCodeListener {

    @BindView(R.id.bind_bank_card_et)
    EditText bind_bank_card_et;

    @BindView(R.id.bind_bank_name_et)
    TextView bind_bank_name_et;

    @BindView(R.id.bind_bank_identity_tv)
    TextView bind_bank_identity_tv;

    @BindView(R.id.bind_bank_name_tv)
    TextView bind_bank_name_tv;

    @BindView(R.id.bind_bank_amount_et)
    EditText bind_bank_amount_et;

    @BindView(R.id.bind_bank_name_iv)
    ImageView bind_bank_name_iv;

    @BindView(R.id.bind_bank_phone_et)
    EditText bind_bank_phone_et;

    @BindColor(R.color.text_black)
    int text_black;

    /**
     * Set by onMessageBankInfo; getBankName returns null until a bank is chosen.
     */
    public String bankName;

    public String bankLogo;

    @Override
    protected void initViews() {
        String identityText = getIntent().getStringExtra("INTENT_IDENTITY");
        String realname = getIntent().getStringExtra("INTENT_REALNAME");
        String bankCard = getIntent().getStringExtra("INTENT_BANK_CARD");
        setBankCard(bankCard);
        setBankNameText(realname);
        setIdentityText(identityText);
        // Prefills only from 100 upward. 5000.0 becomes the string "5000.0" for formatAmount,
        // while 0 or 99.5 leaves the field empty.
        double amount = (LoanDetailTopPresenter.loanAmount);
        if (amount>=100) {
            bind_bank_amount_et.setText(StringUtils.formatAmount("" + amount));
        }
        // Registered last and unregistered in onDestroy before super, so events arrive only while
        // the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING delivers on the poster's thread, so the view updates below need the event posted
     * from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageBankInfo(BankInfoEvent event) {
        // Events without a bankInfo are ignored, and any earlier choice stays in place.
        if (event.bankInfo != null) {
            bankName = event.bankInfo.getBankName();
            bankLogo = event.bankInfo.getPcLogoSmall();
            // Switches the field to text_black once it shows a chosen bank name.
            bind_bank_name_et.setTextColor(text_black);
            bind_bank_name_et.setText(bankName);
            ImageLoader.load(bind_bank_name_iv,bankLogo);
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @OnClick(R.id.bind_bank_limit_tv)
    public void toBankLimit() {
        navigateTo(BankLimitActivity.class);
    }

    /**
     * Tapping the bank name row opens the same bank list as the limit link.
     */
    @OnClick(R.id.bind_bank_name_ll)
    public void selectBank() {
        selectBank2();
    }

    @Override
    public String getBankCard() {
        return bind_bank_card_et.getText().toString().trim();
    }

    @OnClick(R.id.bank_auth_cardId_clear)
    public void clearBankCard() {
        bind_bank_card_et.setText("");
    }

    public void setBankCard(String bankCard) {
        bind_bank_card_et.setText(bankCard);
    }

    @Override
    public String getPhone() {
        return bind_bank_phone_et.getText().toString().trim();
    }

    @OnClick(R.id.bank_auth_phone_clear)
    public void clearBankPhone() {
        bind_bank_phone_et.setText("");
    }

    @Override
    public String getAmount() {
        return bind_bank_amount_et.getText().toString().trim();
    }

    public void selectBank2() {
        toBankLimit();
    }

    @Override
    public void showSmsCodeDialog(String mobile) {
        new SmsCodeDialog(this, mobile, this).show();
    }

    @Override
    public void showPayError(int msg) {
        new PayErrorDialog(this, msg, this).show();
    }

    public void setBankNameText(String name) {
        bind_bank_name_tv.setText(name);
    }

    public void setIdentityText(String text) {
        bind_bank_identity_tv.setText(text);
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @OnClick(R.id.bind_bank_next)
    public void pay() {
        // Passes the user held by App, which is set in BaseActivity.onCreate.
        presenter.pay(this.app.user);
    }


    @Override
    public void onSendCode(Dialog dialog) {
        presenter.sendCode(dialog);
    }

    @Override
    public void onSubmit(Dialog dialog, String smsCode) {
        presenter.submit(dialog, smsCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK is handled. data must then carry INTENT_ORDER_NO,
        // which the presenter keeps before the SMS dialog is shown.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            String orderNo = data.getStringExtra("INTENT_ORDER_NO");
            presenter.setOrderNo(orderNo);
            // The dialog shows the current value of the phone field in masked form.
            String mobile = StringUtils.maskMobile(getPhone());
            showSmsCodeDialog(mobile);
        }
    }

    @Override
    public void onConfirm() {
        presenter.confirmPayError();
    }
}
