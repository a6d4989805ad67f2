/*
 * Shows the user's default shipping address, or a placeholder panel when there is none, and offers
 * edit, delete and add actions. The presenter fetches the address on each onStart and pushes
 * results back through showNoAddress and the name, mobile and description setters. Edit and add
 * both go through the same presenter call, and delete first asks for confirmation.
 */
package com.mirarel.p2papp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.AddressPresenter;
import com.mirarel.p2papp.ui.view.AddressView;

/**
 * 默认常用收货地址
 */

public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.address_mobile_tv)
    TextView address_mobile_tv;

    @BindView(R.id.address_name_tv)
    TextView address_name_tv;

    @BindView(R.id.address_desc_tv)
    TextView address_desc_tv;

    @BindView(R.id.address_desc_ll)
    LinearLayout address_desc_ll;

    @BindView(R.id.address_no_ll)
    LinearLayout address_no_ll;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again whenever the activity comes back to the foreground, so the address is
        // fetched fresh after returning from the editor.
        presenter.loadAddress();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void showNoAddress(boolean show) {
        // The two panels are exclusive: after each call exactly one of the placeholder and the
        // address block is visible.
        if (show) {
            address_no_ll.setVisibility(View.VISIBLE);
            address_desc_ll.setVisibility(View.GONE);
        } else {
            address_no_ll.setVisibility(View.GONE);
            address_desc_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setName(String name) {
        address_name_tv.setText(name);
    }

    @Override
    public void setMobile(String mobile) {
        address_mobile_tv.setText(mobile);
    }

    @Override
    public void setDesc(String desc) {
        address_desc_tv.setText(desc);
    }

    @OnClick(R.id.address_edit_tv)
    public void toEdit() {
        presenter.openEditor();
    }

    @OnClick(R.id.address_delete_tv)
    public void toDelete() {
        // The delete is only requested through the confirm button; the cancel button has no
        // listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确认删除收货地址")
                .setPositiveButton("确认", new DeleteConfirmListener(this))
                .setNegativeButton("取消", null)
                .show();

    }

    @OnClick(R.id.address_add_tv)
    public void toAdd() {
        presenter.openEditor();
    }


}
