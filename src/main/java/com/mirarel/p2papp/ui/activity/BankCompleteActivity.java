/*
 * Form for completing a bank card's province, city and branch. The launching intent supplies a
 * from-deposit flag and any values already entered, and presenter.init decides what to show from
 * them. Each click passes this activity to the presenter, which updates the form through the
 * setters and visibility methods. Once the form is complete, the presenter calls finishWithResult.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.BankCompletePresenter;
import com.mirarel.p2papp.ui.view.BankCompleteView;

public class BankCompleteActivity extends BaseActivity<BankCompletePresenter> implements BankCompleteView {
    @BindView(R.id.bank_complete_province_tv)
    TextView bank_complete_province_tv;
    @BindView(R.id.bank_complete_city_tv)
    TextView bank_complete_city_tv;
    @BindView(R.id.bank_complete_branch_tv)
    TextView bank_complete_branch_tv;
    @BindView(R.id.bank_complete_limit_tv)
    TextView bank_complete_limit_tv;
    @BindView(R.id.bank_complete_hint_tv)
    TextView bank_complete_hint_tv;

    @Override
    protected void initViews() {
        // The flag defaults to false when the caller did not send the extra. The three strings are
        // null when absent.
        boolean isFromDeposit = getIntent().getBooleanExtra("INTENT_IS_FROM_DEPOSIT", false);
        String province = getIntent().getStringExtra("INTENT_PROVINCE");
        String city = getIntent().getStringExtra("INTENT_CITY");
        String branch = getIntent().getStringExtra("INTENT_BRANCH");
        presenter.init(isFromDeposit, province, city, branch);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_complete;
    }

    @Override
    public void setProvince(String province) {
        bank_complete_province_tv.setText(province);
    }

    @OnClick(R.id.bank_complete_province_tv)
    public void selectProvince() {
        presenter.selectProvince(this);
    }

    @Override
    public String getProvince() {
        // The getters return trimmed text, so surrounding whitespace never reaches the presenter.
        return bank_complete_province_tv.getText().toString().trim();
    }

    @OnClick(R.id.bank_complete_city_tv)
    public void selectCity() {
        presenter.selectCity(this);
    }

    @OnClick(R.id.bank_complete_branch_help)
    public void toBranceHelp() {
        presenter.showBranchHelp();
    }

    @Override
    public void setCity(String city) {
        bank_complete_city_tv.setText(city);
    }


    @Override
    public String getCity() {
        return bank_complete_city_tv.getText().toString().trim();
    }

    @Override
    public void setBranch(String branch) {
        bank_complete_branch_tv.setText(branch);
    }

    @Override
    public String getBranch() {
        return bank_complete_branch_tv.getText().toString().trim();
    }

    /**
     * The presenter passes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    @Override
    public void setLimitVisibility(int visibility) {
        bank_complete_limit_tv.setVisibility(visibility);
    }

    @Override
    public void setHintVisibility(int visibility) {
        bank_complete_hint_tv.setVisibility(visibility);
    }

    @Override
    public void finishWithResult(String province, String city, String branch) {
        // Reuses the launching intent and writes back under the same keys that initViews reads, so
        // the caller reads the results under the keys it sent.
        Intent intent = getIntent();
        intent.putExtra("INTENT_PROVINCE", province);
        intent.putExtra("INTENT_CITY", city);
        intent.putExtra("INTENT_BRANCH", branch);
        // The result must be set before finish so that the caller receives RESULT_OK with the
        // values.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.bank_complete_next_btn)
    public void next() {
        presenter.next(this);
    }
}
