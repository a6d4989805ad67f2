/*
 * Lists banks in a RecyclerView. initViews sets up the list with an adapter over an empty list,
 * then asks the presenter to load banks. The presenter hands the result back through
 * showBankInfos, which replaces the adapter's items.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.BankInfo;
import com.mirarel.p2papp.presenter.BankLimitPresenter;
import com.mirarel.p2papp.ui.adapter.BankLimitAdapter;
import com.mirarel.p2papp.ui.adapter.BaseRecycleAdapter;
import com.mirarel.p2papp.ui.view.BankLimitView;
import com.mirarel.p2papp.image.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BankLimitActivity extends BaseActivity<BankLimitPresenter>
        implements BankLimitView, BaseRecycleAdapter.OnItemClickListener {

    @BindView(R.id.bank_limit_rv)
    RecyclerView bank_limit_rv;
    private BankLimitAdapter adapter;
    /**
     * Empty backing list handed to the adapter when it is created.
     */
    private List<BankInfo> bankInfos = new ArrayList<>();

    @Override
    protected void initViews() {
        RecyclerViewUtils.setup(bank_limit_rv);
        adapter = new BankLimitAdapter(bankInfos);
        bank_limit_rv.setAdapter(adapter);
        // Called only after the adapter is attached, so a result from the presenter finds an
        // adapter to fill.
        presenter.loadBankList();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_limit;
    }

    @Override
    public void showBankInfos(List<BankInfo> bankInfos) {
        adapter.replaceItems(bankInfos);
    }
}
