/*
 * Shows a loan's repayment entries in a RecyclerView. The loan id comes from the hosting
 * LoanDetailActivity, and the presenter is asked for repayments. The presenter either replaces the
 * adapter's items through showRepayments or, through showPlaceholder, hides the list area and
 * shows the placeholder view.
 */
package com.mirarel.p2papp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.LoanRepayMain;
import com.mirarel.p2papp.presenter.LoanBackMoneyPresenter;
import com.mirarel.p2papp.ui.view.LoanBackMoneyView;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.adapter.BackMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoanBackMoneyFragment extends BaseFragment<LoanBackMoneyPresenter> implements LoanBackMoneyView {
    @BindView(R.id.back_money_rv)
    RecyclerView back_money_rv;

    BackMoneyAdapter adapter;
    /**
     * The same list instance is given to the adapter, which showRepayments refills through
     * replaceItems.
     */
    private List<LoanRepayMain> records = new ArrayList<>();

    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.yibaoquan)
    View yibaoquan;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        RecyclerViewUtils.setup(back_money_rv);
        adapter = new BackMoneyAdapter(records);
        back_money_rv.setAdapter(adapter);
        // The host must be a LoanDetailActivity; any other activity makes this cast throw.
        presenter.loadRepayments(((LoanDetailActivity) activity).loanId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan_back_money;
    }


    @Override
    public void showRepayments(List<LoanRepayMain> records) {
        adapter.replaceItems(records);
    }

    @Override
    public void showPlaceholder() {
        // Swaps visibility: the placeholder appears and the whole content root is removed from
        // layout.
        yibaoquan.setVisibility(View.VISIBLE);
        root_view.setVisibility(View.GONE);
    }
}
