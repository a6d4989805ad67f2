/*
 * Lists red packets for a loan. initViews reads the status and loan id from the intent, prepares
 * the list, and asks the presenter to load packets, which arrive through showRedPackets.
 * Cancelling clears the static selection held by the loan detail presenter and closes the screen.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.RedPacket;
import com.mirarel.p2papp.presenter.LoanDetailTopPresenter;
import com.mirarel.p2papp.presenter.SelectRedPackagePresenter;
import com.mirarel.p2papp.ui.adapter.RedPackageAdapter;
import com.mirarel.p2papp.ui.view.SelectRedPackageView;
import com.mirarel.p2papp.image.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRedPackageActivity extends BaseActivity<SelectRedPackagePresenter> implements SelectRedPackageView {

    @BindView(R.id.red_package_rv)
    RecyclerView red_package_rv;

    /**
     * Loan id passed to the presenter; status decides in showRedPackets whether the packets are
     * reordered.
     */
    private String leanId;
    private String status;

    @Override
    protected void initViews() {
        status = getIntent().getStringExtra("INTENT_STATUS");
        leanId = getIntent().getStringExtra("INTENT_LEAN_ID");
        RecyclerViewUtils.setup(red_package_rv);
        presenter.loadRedPackets(leanId);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_red_package;
    }

    @Override
    public void showRedPackets(List<RedPacket> redPackets) {
        RedPackageAdapter adapter = null;
        // Only status "1" reorders; any other value, including null, shows the list in the order
        // received.
        if ("1".equals(status)) {
            // Packets whose rule amount exceeds 10000 are marked unusable and listed last
            List<RedPacket> endRedPackets = new ArrayList<>();
            List<RedPacket> reds = new ArrayList<>();
            for (int i = 0; i < redPackets.size(); i++) {
                RedPacket redPacket = redPackets.get(i);
                // Rule amounts must parse as numbers or parseDouble throws; e.g. "12000" moves to
                // the end with status "-1", while "500" and "10000" stay, and each group keeps its
                // original order.
                if (Double.parseDouble(redPacket.getRuleAmount()) > 10000) {
                    // The status is set on the packet object itself, so any other holder of the
                    // same list sees the change.
                    redPacket.setStatus("-1");
                    endRedPackets.add(redPacket);
                } else {
                    reds.add(redPacket);
                }
            }
            reds.addAll(endRedPackets);
            adapter = new RedPackageAdapter(reds, false);
        } else {
            adapter = new RedPackageAdapter(redPackets, false);
        }
        red_package_rv.setAdapter(adapter);
    }

    @OnClick(R.id.cancal_red_sbt)
    public void cancalRed() {
        // Clearing the static field leaves no packet selected for any code that reads it.
        LoanDetailTopPresenter.selectedRedPacket = null;
        finish();
    }
}
