package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.FixInvestPhoneSubmitDataRequest;
import com.mirarel.p2papp.netinterface.response.FixInvestPhoneSubmitDataResponse;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.ImageCompressCallback;
import com.mirarel.p2papp.ui.view.FixInvestPhoneUpdataView;

import javax.inject.Inject;

/**
 * Changing the investment phone by pictures: the ID card's front and back, the signed declaration
 * and the photo holding the ID card, each uploaded as it is picked, then submitted for review
 * under the change id.
 */
public class FixInvestPhoneUpdataPresenter extends BasePresenter<FixInvestPhoneUpdataView>
        implements ImageCompressCallback.UploadListener {

    private final String[] paths = new String[4];

    @Inject
    public FixInvestPhoneUpdataPresenter() {
    }

    @Override
    public void onUploaded(int index, String path) {
        paths[index] = path;
    }

    public void submit(String changeId) {
        for (String path : paths) {
            if (path == null) {
                view.showToast("请上传全部照片");
                return;
            }
        }
        FixInvestPhoneSubmitDataRequest request = new FixInvestPhoneSubmitDataRequest();
        request.setUser_id(view.getUser().getId());
        request.setInvest_telephone_change_info_id(changeId);
        request.setIdentity_files(paths[0] + "," + paths[1]);
        request.setDeclaration_files(paths[2]);
        request.setMan_files(paths[3]);
        ApiClient.execute(request, new ApiSubscriber<FixInvestPhoneSubmitDataResponse>() {
            @Override
            public void onNext(FixInvestPhoneSubmitDataResponse response) {
                if (response.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "invest");
                    view.navigateTo(FixPhoneSuccessWaitActivity.class, bundle);
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
