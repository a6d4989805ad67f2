/*
 * Shows one debt-transfer listing and lets the user buy part of it, entering the amount either by
 * typing or through a SelectView. The presenter reloads the loan on every resume using the LOAN_ID
 * intent extra and fills the screen through the setter methods. Each edit to the amount field is
 * reported to the presenter and passed to the SelectView, and setSurplusAmount resets both. Buying
 * goes through the presenter, which can open an SMS code dialog. That dialog's send and confirm
 * callbacks come back here and are forwarded to the presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.presenter.AssignDetailPresenter;
import com.mirarel.p2papp.ui.view.AssignDetailView;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;
import com.mirarel.p2papp.widget.SelectView;

/**
 * 债权详情
 */
public class AssignDetailActivity extends BaseBlackActivity<AssignDetailPresenter> implements TextWatcher, AssignDetailView, LoanSmsCodeDialog.SmsCodeCallback {

    @BindColor(R.color.orange)
    int orange;

    private String loanId;

    @BindView(R.id.root_view)
    LinearLayout root_view;

    @BindView(R.id.transfer_detail_buy_btn)
    Button transfer_detail_buy_btn;

    /**
     *******************************
     * 顶部
     *******************************
     */

    @BindView(R.id.transfer_detail_top_rate_tv)
    TextView transfer_detail_top_rate_tv;

    @BindView(R.id.transfer_detail_top_term_tv)
    TextView transfer_detail_top_term_tv;

    @BindView(R.id.transfer_detail_top_earns_tv)
    TextView transfer_detail_top_earns_tv;

    @BindView(R.id.transfer_detail_top_earns_hint_tv)
    TextView transfer_detail_top_earns_hint_tv;

    @BindView(R.id.transfer_detail_top_transfer_tv)
    TextView transfer_detail_top_transfer_tv;

    @BindView(R.id.transfer_detail_top_earns_iv)
    ImageView transfer_detail_top_earns_iv;

    @BindView(R.id.transfer_detail_top_select_ll)
    LinearLayout transfer_detail_top_select_ll;

    @BindView(R.id.transfer_detail_top_select_et)
    EditText transfer_detail_top_select_et;

    @BindView(R.id.transfer_detail_top_select_sv)
    SelectView transfer_detail_top_select_sv;

    @BindView(R.id.transfer_detail_top_borrow_amount_tv)
    TextView transfer_detail_top_borrow_amount_tv;

    @BindView(R.id.transfer_detail_top_surplus_amount_tv)
    TextView transfer_detail_top_surplus_amount_tv;

    @BindView(R.id.transfer_detail_top_endtime_tv)
    TextView transfer_detail_top_endtime_tv;

    @BindView(R.id.transfer_detail_top_periods_tv)
    TextView transfer_detail_top_periods_tv;

    @BindView(R.id.transfer_detail_top_repay_tv)
    TextView transfer_detail_top_repay_tv;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    boolean hasLoaded;

    @Override
    protected void initViews() {

        // This is null when the extra is missing, and it is passed unchanged to loadLoan in
        // onResume.
        loanId = getIntent().getStringExtra("LOAN_ID");

        initListeners();

        root_view.setOnTouchListener(new RootTouchListener(this));

        layoutListener = new GlobalLayoutListener(this);

        // Registered on the decor view's tree observer, so the listener is called on layout passes
        // anywhere in the window, not only inside root_view.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // The activity itself is the TextWatcher, so the callbacks below run on every change to
        // the amount field, including changes made from code.
        transfer_detail_top_select_et.addTextChangedListener(this);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_detail;
    }

    /**
     * 初始化Listeners
     */

    private void initListeners() {
        transfer_detail_top_select_ll.setOnTouchListener(new SelectTouchListener(this));

        transfer_detail_top_select_sv.setOnSelectListener(new SelectChangeListener(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field is drawn at 16sp and any content at 36sp, switching on the first
        // character typed or the last one deleted.
        if (s.length() == 0) {
            transfer_detail_top_select_et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            transfer_detail_top_select_et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The presenter receives the untrimmed text here, whereas getInputAmount trims it.
        presenter.onAmountChanged(s.toString());
        //当拖动和输入同步
        transfer_detail_top_select_sv.setDate(s.toString());
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on first show and on every return to the foreground, so the listing is fetched
        // again each time.
        presenter.loadLoan(loanId);
    }

    @Override
    public void showSmsCodeDialog(String price) {
        // This activity serves as the dialog's SmsCodeCallback, so its onSendCode and onConfirm
        // receive the dialog's events; App's user must be set or getMobile cannot be called.
        new LoanSmsCodeDialog(this, price, App.getApp().user.getMobile(), this).show();
    }

    /**
     * *************************************
     * View 接口
     * *************************************
     */

    @Override
    public void setRate(String rate) {
        transfer_detail_top_rate_tv.setText(rate);
    }

    @Override
    public void setTerm(String term) {
        transfer_detail_top_term_tv.setText("剩余期限 : " + term + "天");
    }

    @Override
    public void setEarns(String earns) {
        transfer_detail_top_earns_tv.setText(earns + "元");
    }


    @Override
    public void setEarnsHint(String earnsHint) {
        transfer_detail_top_earns_hint_tv.setText(earnsHint);
    }

    @Override
    public void setEarnsIcon(int icon) {
        transfer_detail_top_earns_iv.setImageResource(icon);
    }

    @Override
    public String getInputAmount() {
        // Trimmed, so surrounding spaces are dropped, and an empty field gives an empty string.
        return transfer_detail_top_select_et.getText().toString().trim();
    }

    @Override
    public void setTransfer(String transfer) {
        transfer_detail_top_transfer_tv.setText("转让本金 : " + StringUtils.formatMoney(transfer) + "元");
    }

    @Override
    public void setBorrowAmount(String amount) {
        transfer_detail_top_borrow_amount_tv.setText("出售价格 : " + StringUtils.formatMoney(amount) + "元");
    }

    @Override
    public void setEndTime(String endTime) {
        transfer_detail_top_endtime_tv.setText(endTime);
    }

    @Override
    public void setPeriods(String periods) {
        transfer_detail_top_periods_tv.setText(periods);
    }

    @Override
    public void setRepay(String repay) {
        transfer_detail_top_repay_tv.setText(repay);
    }

    @Override
    public void setSurplusAmount(String surplus) {
        // surplus must be a numeric string: Double.parseDouble throws NumberFormatException
        // otherwise and NullPointerException on null. Clearing the field fires the TextWatcher, so
        // the presenter gets onAmountChanged("") and the SelectView gets setDate("") before
        // setValue passes it the parsed remainder.
        transfer_detail_top_surplus_amount_tv.setText(StringUtils.formatMoney(Double.parseDouble(surplus)) + "元");
        transfer_detail_top_select_et.setText("");
        transfer_detail_top_select_sv.setValue(Double.parseDouble(surplus));
    }

    @Override
    public void setBuyButtonState(String state) {
        // Putting the constant first keeps a null state from throwing. States 1 and 2 show an
        // orange, clickable invest-now button, and 3 to 6 grey it out as full and under review,
        // transferred or cancelled. Any other value leaves the button as it was.
        if ("1".equals(state)) {
            transfer_detail_buy_btn.setText("立即投资");
            transfer_detail_buy_btn.setClickable(true);
            transfer_detail_buy_btn.setBackgroundColor(orange);
        } else if ("2".equals(state)) {
            transfer_detail_buy_btn.setText("立即投资");
            transfer_detail_buy_btn.setClickable(true);
            transfer_detail_buy_btn.setBackgroundColor(orange);
        } else if ("3".equals(state)) {
            transfer_detail_buy_btn.setClickable(false);
            transfer_detail_buy_btn.setText("满标审核");
            transfer_detail_buy_btn.setBackgroundColor(Color.GRAY);
        } else if ("4".equals(state)) {
            transfer_detail_buy_btn.setClickable(false);
            transfer_detail_buy_btn.setText("已转让");
            transfer_detail_buy_btn.setBackgroundColor(Color.GRAY);
        } else if ("5".equals(state)) {
            transfer_detail_buy_btn.setClickable(false);
            transfer_detail_buy_btn.setText("已撤销");
            transfer_detail_buy_btn.setBackgroundColor(Color.GRAY);
        } else if ("6".equals(state)) {
            transfer_detail_buy_btn.setClickable(false);
            transfer_detail_buy_btn.setText("已撤销");
            transfer_detail_buy_btn.setBackgroundColor(Color.GRAY);
        }
    }

    @OnClick(R.id.transfer_detail_buy_btn)
    // 立即投资
    public void buy() {
        presenter.buy();
    }

    @Override
    public void onSendCode(Dialog dialog) {
        // The dialog is forwarded along with the event, so the presenter works on the same
        // instance that raised it.
        presenter.onSendCode(dialog);
    }

    @Override
    public void onConfirm(Dialog dialog, String code) {
        // The entered code and the dialog it came from are forwarded together to the presenter.
        presenter.onConfirm(dialog, code);
    }

    @OnClick(R.id.transfer_detail_loan_ll)
    public void toLoan() {
        presenter.onLoanClick();
    }

    @OnClick(R.id.transfer_detail_record_ll)
    public void toRecord() {
        presenter.onRecordClick();
    }
}
