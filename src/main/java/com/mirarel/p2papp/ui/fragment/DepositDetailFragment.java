/*
 * Drives a form that sends an entered amount to a bank card: it shows the card, the usable
 * balance, the fee and the resulting amount, and it recomputes the fee and resulting amount as the
 * user types. initData reads the mode from the arguments and asks the presenter to load data. The
 * presenter then fills the screen through the setters. The button hands off to presenter.submit.
 * The presenter opens the confirm and SMS-code dialogs through showConfirmDialog and
 * showSmsCodeDialog, and their callbacks (onConfirm, onSubmit, onSendCode) pass straight back to
 * it. Activity results are also forwarded to the presenter.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.presenter.DepositDetailPresenter;
import com.mirarel.p2papp.ui.view.DepositDetailView;
import com.mirarel.p2papp.widget.DepositConfirmDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;

public class DepositDetailFragment extends BaseFragment<DepositDetailPresenter> implements TextWatcher, DepositDetailView, DepositConfirmDialog.OnConfirmListener, SmsCodeDialog.SmsCodeListener {
    /**
     * Mode values for newInstance. Code here only compares against TYPE_QUICK, so any other value,
     * TYPE_NORMAL included, takes the normal-fee path.
     */
    public static String TYPE_NORMAL = "normal";
    public static String TYPE_QUICK = "quick";

    /**
     * Stores the mode under the "type" key that initData reads back. The arguments must hold a
     * non-null type, because initData calls type.equals on it.
     */
    public static DepositDetailFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        DepositDetailFragment fragment = new DepositDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.deposit_bank_icon_iv)
    ImageView deposit_bank_icon_iv;
    @BindView(R.id.deposit_bank_name_tv)
    TextView deposit_bank_name_tv;
    @BindView(R.id.deposit_bank_card_tv)
    TextView deposit_bank_card_tv;
    @BindView(R.id.deposit_bank_complete_iv)
    ImageView deposit_bank_complete_iv;
    @BindColor(R.color.text_white)
    int white;
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rl_bank_bg;
    @BindView(R.id.deposit_usable_amount_tv)
    TextView deposit_usable_amount_tv;
    @BindView(R.id.deposit_amount_et)
    EditText deposit_amount_et;
    @BindView(R.id.deposit_poundage_tv)
    TextView deposit_poundage_tv;
    @BindView(R.id.deposit_real_amout_tv)
    TextView deposit_real_amout_tv;
    @BindColor(R.color.text_gray)
    int gray;
    @BindView(R.id.button)
    Button btn;
    @BindView(R.id.root_view)
    public ScrollView root_view;
    private String type;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        // In quick mode the button is relabelled and disabled before any data arrives. It stays
        // disabled until the user enters a non-empty amount.
        if (type.equals(TYPE_QUICK)) {
            updateButton("当天到账，确认提现", false);
        }
        presenter.loadData();
        // The watcher is attached last, so text set before this point does not trigger fee or
        // amount recalculation.
        deposit_amount_et.addTextChangedListener(this);
    }

    @Override
    public void setPoundage(String content) {
        deposit_poundage_tv.setText(content);
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Public so initData and outside callers can set the label and the enabled state together.
     */
    public void updateButton(String text, boolean enable) {
        btn.setText(text);
        btn.setEnabled(enable);
    }

    @Override
    public void showQuickDepositUnavailable() {
        // The button stays enabled here, so clicks still reach next() and presenter.submit. Only
        // the colours and label change.
        btn.setText("当前时段快速提现不可用");
        btn.setTextColor(white);
        btn.setEnabled(true);
        btn.setBackgroundColor(gray);
    }

    @Override
    public void showQuickRuleDialog(String content) {
        new AlertDialog.Builder(getActivity())
                .setTitle("快速提现规则")
                .setMessage(content)
                .setPositiveButton("确认", null)
                .setNegativeButton("取消", null)
                .show();
    }

    public void setRealAmount(String amount) {
        deposit_real_amout_tv.setText(amount);
    }

    @OnClick(R.id.deposit_bank_complete_iv)
    public void toCompleteBank() {
        presenter.toCompleteBank();
    }

    public void refresh() {
        presenter.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_detail;
    }

    @Override
    public void setUsableAmount(String canWithdrawMoney) {
        deposit_usable_amount_tv.setText(canWithdrawMoney);
    }

    @Override
    public void setBankIcon(String bankIcon) {
        ImageLoader.load(deposit_bank_icon_iv, bankIcon);
    }

    @Override
    public void setBankName(String bankName) {
        deposit_bank_name_tv.setText(bankName);
    }

    @Override
    public void setBankCard(String text) {
        deposit_bank_card_tv.setText(text);
    }

    /**
     * Trimmed text is what the presenter reads as the entered amount, so surrounding spaces never
     * reach it.
     */
    @Override
    public String getAmount() {
        return deposit_amount_et.getText().toString().trim();
    }

    @OnClick(R.id.button)
    public void next() {
        presenter.submit();
    }


    @Override
    public void showSmsCodeDialog() {
        // The dialog reports the entered code back through onSubmit on this fragment.
        new SmsCodeDialog(getActivity(), "提现确认", getUser().getMobile(), this).show();
    }

    @Override
    public void setCompleteIcon(Drawable drawable) {
        deposit_bank_complete_iv.setImageDrawable(drawable);
    }

    @Override
    public void openActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setBankBackground(int res) {
        rl_bank_bg.setBackgroundResource(res);
    }

    @Override
    public void showConfirmDialog(String bankNo, double depositMoney) {
        new DepositConfirmDialog(getActivity(), bankNo, depositMoney, this).show();
    }

    @Override
    public void onConfirm(double amount) {
        presenter.confirmDeposit(amount);
    }

    @Override
    public void onSubmit(Dialog dialog, String smsCode) {
        presenter.submitSmsCode(dialog, smsCode);
    }

    @Override
    public void onSendCode(Dialog dialog) {
        presenter.sendSmsCode(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class is called first, then the presenter decides what the request code means.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone dot is cleared. The setText call runs the watcher again on empty text, so the
        // empty branch below resets the fee and disables the button.
        if (s.toString().equals(".")) {
            deposit_amount_et.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skips a lone dot, which would not parse as a number. onTextChanged clears that case
        // anyway.
        if (!s.toString().equals(".")) {
            if (!StringUtils.isEmpty(s.toString())) {//不为空
                btn.setEnabled(true);
                // Example: with text "100" in quick mode, the resulting amount is
                // calculatePoundage(100) + 100. In normal mode with a base charge of 2, it is
                // formatMoney(102.0).
                double depositMoney = Double.parseDouble(s.toString());
                if (type.equals(TYPE_QUICK)) {
                    // calculatePoundage runs twice on the same amount: once for the fee label and
                    // once for the resulting amount.
                    String poundageStr = StringUtils.formatMoney(presenter.calculatePoundage(depositMoney));
                    setPoundage(poundageStr);
                    setRealAmount(StringUtils.formatMoney(presenter.calculatePoundage(depositMoney) + depositMoney));
                } else {
                    setRealAmount(StringUtils.formatMoney(presenter.getChargeInfo().getBaseCharge() + depositMoney));//本金+手续费=实到帐户金额
                }
            } else {
                // Empty input restores the presenter's default fee text only in quick mode. Both
                // modes show "0.00" and disable the button.
                if (type.equals(TYPE_QUICK)) {
                    setPoundage(presenter.getDefaultPoundage());
                }
                setRealAmount("0.00");
                btn.setEnabled(false);
            }
        }
    }

    @Override
    public void fillAmount(double depositMoney) {
        // setText fires the watcher, so the fee and resulting amount update before the presenter
        // hears of the change. For 500.0, the string "500.0" is passed to formatMoney.
        deposit_amount_et.setText(StringUtils.formatMoney(depositMoney + ""));
        // Moves the cursor to the end of the filled text so further typing appends.
        deposit_amount_et.setSelection(deposit_amount_et.getText().toString().length());
        presenter.onAmountChanged();
    }
}
