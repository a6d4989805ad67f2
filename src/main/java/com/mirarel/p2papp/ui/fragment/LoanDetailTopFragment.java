/*
 * Shows a loan's headline figures and the amount input, and forwards user actions to the
 * presenter. On every resume the presenter reloads the loan by the host activity's loanId and
 * pushes values back through the setters. Typed amounts flow through afterTextChanged to
 * presenter.onAmountChanged and to the SelectView, while the red-packet row, the SMS dialog
 * callbacks and invest() call into the presenter. earnsValue caches the last earns string for
 * getEarns, and the layout listener must be removed in onDestroyView.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.presenter.LoanDetailTopPresenter;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.view.LoanDetailTopView;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;
import com.mirarel.p2papp.widget.RedConfirmDialog;
import com.mirarel.p2papp.widget.SelectView;

/**
 * 标详情页顶部和和认购
 */
public class LoanDetailTopFragment extends BaseFragment<LoanDetailTopPresenter> implements TextWatcher, LoanDetailTopView, LoanSmsCodeDialog.SmsCodeCallback {
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.touch)
    LinearLayout touch;

    @BindView(R.id.loan_detail_top_rate_tv)
    TextView loan_detail_top_rate_tv;
    @BindView(R.id.loan_detail_top_term_tv)
    TextView loan_detail_top_term_tv;
    @BindView(R.id.loan_detail_top_opentime_tv)
    TextView loan_detail_top_opentime_tv;

    @BindView(R.id.loan_detail_top_interest_tv)
    TextView loan_detail_top_interest_tv;
    @BindView(R.id.loan_detail_top_repay_tv)
    TextView loan_detail_top_repay_tv;
    @BindView(R.id.loan_detail_top_select_et)
    EditText loan_detail_top_select_et;
    @BindView(R.id.loan_detail_top_select_sv)
    SelectView loan_detail_top_select_sv;
    @BindView(R.id.loan_detail_top_surplus_amount_tv)
    TextView loan_detail_top_surplus_amount_tv;
    @BindView(R.id.loan_detail_top_title_tv)
    TextView loan_detail_top_title_tv;
    @BindView(R.id.loan_detail_top_add_rate_tv)
    TextView loan_detail_top_add_rate_tv;

    @BindView(R.id.loan_detail_top_select_ll)
    LinearLayout loan_detail_top_select_ll;

    @BindView(R.id.loan_detail_top_select_red)
    TextView loan_detail_top_select_red;

    @BindView(R.id.loan_detail_top_earns_tv)
    TextView loan_detail_top_earns_tv;
    @BindView(R.id.loan_detail_top_earns_hint_tv)
    TextView loan_detail_top_earns_hint_tv;
    @BindView(R.id.loan_detail_top_earns_iv)
    ImageView loan_detail_top_earns_iv;

    /**
     * Kept in a field so that onDestroyView can remove the same instance it added. The observer
     * belongs to the activity's window, which outlives this fragment's views.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    boolean isLoaded;

    /**
     * Holds the raw earns string without the 元 suffix. It is null until setEarns first runs.
     */
    private String earnsValue;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }


    @Override
    protected void initData() {
        bindListeners();
        root_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Moving focus to the touch container takes it off the amount input before the
                // keyboard is hidden.
                touch.requestFocus();
                // hide the soft keyboard when touching outside the input
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning true consumes the event, so the root view gets no further touch
                // handling for it.
                return true;
            }
        });

        // isLoaded turns true on the first global layout of the window, and nothing in this class
        // sets it back. The listener is removed with the view.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                isLoaded = true;
            }
        };
        // Registered on the decor view, not on this fragment's root, so every layout pass of the
        // whole window reaches the listener.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Each edit drives the text size in onTextChanged and the presenter and SelectView updates
        // in afterTextChanged.
        loan_detail_top_select_et.addTextChangedListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both calls run on every resume, so returning to this screen reloads the loan. The cast
        // requires a LoanDetailActivity host.
        presenter.refresh();
        presenter.loadLoan(((LoanDetailActivity)activity).loanId);
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, while getActivity() still returns the host. Without
        // this, the window's observer would keep calling a listener of a fragment whose views are
        // gone.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }

    private void bindListeners() {
        // Returning false lets the row's click, the red-packet choice, still run. Focus moves to
        // the amount input only on ACTION_UP.
        loan_detail_top_select_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    loan_detail_top_select_et.requestFocus();
                }
                return false;
            }
        });

        // Focus moves to the container on ACTION_UP. Returning false leaves the event to the
        // container's other handling.
        touch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    touch.requestFocus();
                }
                return false;
            }
        });

        loan_detail_top_select_sv.setOnSelectListener(new SelectView.OnSelectListener() {
            @Override
            public void onSelect(String value) {
                // setText fires afterTextChanged, so a chosen value also reaches
                // presenter.onAmountChanged and goes back into the SelectView.
                loan_detail_top_select_et.setText(value);
                // Puts the cursor after the inserted value, for example at 4 for "1000".
                loan_detail_top_select_et.setSelection(value.length());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan_detail_top;
    }

    @Override
    public void setRate(String rate) {
        loan_detail_top_rate_tv.setText(rate);
    }

    @Override
    public void setTerm(String term) {
        loan_detail_top_term_tv.setText(term);
    }

    @Override
    public void setOpenTime(String openTime) {
        loan_detail_top_opentime_tv.setText(openTime);
    }

    @Override
    public void setInterest(String interest) {
        loan_detail_top_interest_tv.setText(interest);
    }

    @Override
    public void setRepay(String repay) {
        loan_detail_top_repay_tv.setText(repay);
    }

    @Override
    public void setSurplusAmount(String surplusAmount) {
        loan_detail_top_surplus_amount_tv.setText(surplusAmount);
        // Double.parseDouble needs a plain decimal string such as "5000.00"; text like "5,000" or
        // "" throws NumberFormatException. The current input is then passed to the SelectView
        // again, so it has the new value together with what is typed.
        loan_detail_top_select_sv.setValue(Double.parseDouble(surplusAmount));
        loan_detail_top_select_sv.setDate(loan_detail_top_select_et.getText().toString());
    }

    @Override
    public void setTitle(String title) {
        loan_detail_top_title_tv.setText(title);
    }


    @Override
    public void setEarns(String earns) {
        this.earnsValue = earns;
        // Displays "12.50" as "12.50元", while getEarns still returns "12.50".
        loan_detail_top_earns_tv.setText(earns + "元");
    }

    @Override
    public void setEarnsHint(String hint) {
        loan_detail_top_earns_hint_tv.setText(hint);
    }

    @Override
    public void setEarnsIcon(int res) {
        loan_detail_top_earns_iv.setImageResource(res);
    }

    @Override
    public String getInputAmount() {
        // Trimmed, so " 100 " gives "100", and an empty field gives "".
        return loan_detail_top_select_et.getText().toString().trim();
    }

    @OnClick(R.id.loan_detail_top_select_ll)
    public void toSelectRedPackage() {
        presenter.selectRedPackage();
    }


    @Override
    public void setAddRate(String addRate) {
        loan_detail_top_add_rate_tv.setText(addRate);
    }

    @Override
    public void setAddRateVisibility(int visibility) {
        loan_detail_top_add_rate_tv.setVisibility(visibility);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field shows the hint at 16sp, and any typed text switches to 36sp. This runs
        // for each edit, including the switch back when the last character is deleted.
        if (s.length() == 0) {
            loan_detail_top_select_et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            loan_detail_top_select_et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Receives the raw, untrimmed text, unlike getInputAmount.
        presenter.onAmountChanged(s.toString());
        loan_detail_top_select_sv.setDate(s.toString());
    }

    public void invest() {
        // This passes the current user to the presenter's invest step.
        presenter.invest(App.getApp().user);
    }

    @Override
    public void onSendCode(Dialog dialog) {
        presenter.sendSmsCode(dialog);
    }

    @Override
    public void onConfirm(Dialog dialog, String smsCode) {
        // Hands the presenter both the dialog and the code the user entered.
        presenter.confirmSmsCode(dialog, smsCode);
    }

    @Override
    public void onLoanSelected(Loan loan, String serverTime) {
        ((LoanDetailActivity) getActivity()).updateBuyButton(loan, serverTime);
    }

    @Override
    public void setRedPackage(String redPackage) {
        loan_detail_top_select_red.setText(redPackage);
    }

    @Override
    public void showRedConfirm(String redId) {
        RedConfirmDialog dialog = new RedConfirmDialog(getActivity(), redId, new RedConfirmDialog.RedConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming the red-packet dialog closes the whole loan detail screen.
                getActivity().finish();
            }
        });
        dialog.show();
    }

    @Override
    public void setInputHint(String hint) {
        loan_detail_top_select_et.setHint(hint);
    }

    @Override
    public String getEarns() {
        return earnsValue;
    }

    @Override
    public String getLoanId() {
        // The same loanId that onResume passes to loadLoan.
        return ((LoanDetailActivity) activity).loanId;
    }

}
