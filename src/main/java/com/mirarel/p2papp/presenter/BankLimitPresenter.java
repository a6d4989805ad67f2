/*
 * Fetches the banks a card can be bound with and passes them to the view, or shows the server's
 * message.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.BanksSelectRequest;
import com.mirarel.p2papp.netinterface.response.BanksSelectResponse;
import com.mirarel.p2papp.ui.view.BankLimitView;

import javax.inject.Inject;

public class BankLimitPresenter extends BasePresenter<BankLimitView> {

    @Inject
    public BankLimitPresenter() {
    }

    /** The banks a card can be bound with, and their limits. */
    public void loadBankList() {
        BanksSelectRequest request = new BanksSelectRequest();
        // Both filters are sent as text: the equipment "android" and is_enable "1".
        request.setEquipment("android");
        request.setIs_enable("1");
        ApiClient.execute(request, new ApiSubscriber<BanksSelectResponse>() {
            @Override
            public void onNext(BanksSelectResponse response) {
                if (response.isSuccess()) {
                    view.showBankInfos(response.getData());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
