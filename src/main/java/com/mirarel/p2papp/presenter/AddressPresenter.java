/*
 * Shows, edits and deletes the user's single receiving address. loadAddress and deleteAddress both
 * go through showAddress, which stores the address in a field and updates the view; openEditor
 * reads that field to fill in the editor, so it only has data after a successful load.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.ConsigneeAddress;
import com.mirarel.p2papp.netinterface.request.MirarelConsigneeaddressDeleteRequest;
import com.mirarel.p2papp.netinterface.request.MirarelConsigneeaddressGetRequest;
import com.mirarel.p2papp.netinterface.response.MirarelConsigneeaddressDeleteResponse;
import com.mirarel.p2papp.netinterface.response.MirarelConsigneeaddressGetResponse;
import com.mirarel.p2papp.ui.activity.EditAddressActivity;
import com.mirarel.p2papp.ui.view.AddressView;

import javax.inject.Inject;

/**
 * The user's one receiving address: shown, edited in EditAddressActivity, deleted.
 */
public class AddressPresenter extends BasePresenter<AddressView> {

    /**
     * The last address shown, or null when none has loaded or it was deleted.
     */
    private ConsigneeAddress address;

    @Inject
    public AddressPresenter() {
    }

    public void loadAddress() {
        MirarelConsigneeaddressGetRequest request = new MirarelConsigneeaddressGetRequest();
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<MirarelConsigneeaddressGetResponse>() {
            @Override
            public void onNext(MirarelConsigneeaddressGetResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                showAddress(response.getConsigneeAddress());
            }
        }, lifecycle);
    }

    /**
     * Both the server's result and a deletion pass through here, which keeps the field and the
     * screen in step; null shows the empty state and leaves the text fields as they were.
     */
    private void showAddress(ConsigneeAddress address) {
        this.address = address;
        view.showNoAddress(address == null);
        if (address != null) {
            view.setName(address.getUserName());
            view.setMobile(address.getMobile());
            // Area and detail are joined with one space: an area "X" and a detail "Y 5" show as "X
            // Y 5".
            view.setDesc(address.getLocalArea() + " " + address.getDetailedAddress());
        }
    }

    /** The editor, filled with the address when there is one. */
    public void openEditor() {
        Bundle bundle = new Bundle();
        // With no address the bundle goes out empty, so the editor opens blank.
        if (address != null) {
            bundle.putString("ADDRESS_NAME", address.getUserName());
            bundle.putString("ADDRESS_MOBILE", address.getMobile());
            bundle.putString("ADDRESS_ADVANCE", address.getLocalArea());
            bundle.putString("ADDRESS_DETAIL", address.getDetailedAddress());
        }
        view.navigateTo(EditAddressActivity.class, bundle);
    }

    public void deleteAddress() {
        MirarelConsigneeaddressDeleteRequest request = new MirarelConsigneeaddressDeleteRequest();
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<MirarelConsigneeaddressDeleteResponse>() {
            @Override
            public void onNext(MirarelConsigneeaddressDeleteResponse response) {
                if (response.isSuccess()) {
                    // A successful delete clears the stored address locally without reloading it
                    // from the server.
                    showAddress(null);
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
