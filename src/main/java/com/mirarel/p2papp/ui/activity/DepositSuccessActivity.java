/*
 * Result screen shown after a deposit. It switches the hint text for quick deposits and leaves the
 * next step to the presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.DepositSuccessPresenter;
import com.mirarel.p2papp.ui.view.DepositSuccessView;
import com.mirarel.p2papp.ui.fragment.DepositDetailFragment;

public class DepositSuccessActivity extends BaseActivity<DepositSuccessPresenter> implements DepositSuccessView {


    @BindView(R.id.hint)
    TextView hint;

    @Override
    protected void initViews() {
        // The "type" extra must be present. For TYPE_QUICK the hint says the bank is processing,
        // with holidays postponed.
        if (getIntent().getStringExtra("type").equals(DepositDetailFragment.TYPE_QUICK)) {
            // Types other than TYPE_QUICK keep the hint text from the layout.
            hint.setText("银行处理中(节假日顺延)");
        }
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_success;
    }

    @OnClick(R.id.next)
    public void next() {
        // The next step is left entirely to the presenter.
        presenter.next();
    }
}
