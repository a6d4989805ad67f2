/*
 * Shows a list of red packets of one type. newInstance stores the type in the arguments, and
 * initData reads it back, prepares the RecyclerView and asks the presenter to load packets for it.
 * showRedPackets then either attaches a fresh adapter or swaps the list for the empty view.
 */
package com.mirarel.p2papp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.RedPacket;
import com.mirarel.p2papp.presenter.RedPackagePresenter;
import com.mirarel.p2papp.ui.view.RedPackageView;
import com.mirarel.p2papp.ui.adapter.RedPackageAdapter;

import java.util.List;

public class RedPackageFragment extends BaseFragment<RedPackagePresenter> implements RedPackageView {

    @BindView(R.id.red_package_rv)
    RecyclerView red_package_rv;

    @BindView(R.id.empty)
    View empty;

    private String type;

    /**
     * The type must travel through the arguments bundle under the "type" key, because initData
     * reads it from there rather than from a field set here.
     */
    public static RedPackageFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        RedPackageFragment fragment = new RedPackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // A fragment built without newInstance has no arguments, so getArguments() returns null
        // and this line throws.
        type = getArguments().getString("type");

        RecyclerViewUtils.setup(red_package_rv);
        presenter.loadRedPackets(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_red_package;
    }

    @Override
    public void showRedPackets(List<RedPacket> redPackets) {
        // Null and zero-size lists both go to the empty view. Each non-empty call builds a new
        // adapter rather than updating the old one.
        if (redPackets != null && redPackets.size() > 0) {
            RedPackageAdapter redPackageAdapter = new RedPackageAdapter(redPackets);
            red_package_rv.setAdapter(redPackageAdapter);
            Log.i("info", redPackageAdapter.getItemCount() + "====");
        } else {
            showEmpty();
        }
    }

    private void showEmpty() {
        empty.setVisibility(View.VISIBLE);
        red_package_rv.setVisibility(View.GONE);
    }
}
