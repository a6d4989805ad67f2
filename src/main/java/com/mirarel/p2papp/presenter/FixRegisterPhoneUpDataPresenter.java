package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.FixRegisterPhoneSubmitDataRequest;
import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneSubmitDataResponse;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.ImageCompressCallback;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneUpDataView;

import javax.inject.Inject;

/**
 * Changing the registered phone by pictures: the ID card's front and back, each uploaded as it is
 * picked, then submitted for review under the change id.
 */
public class FixRegisterPhoneUpDataPresenter extends BasePresenter<FixRegisterPhoneUpDataView>
        implements ImageCompressCallback.UploadListener {

    private final String[] paths = new String[2];

    @Inject
    public FixRegisterPhoneUpDataPresenter() {
    }

    @Override
    public void onUploaded(int index, String path) {
        paths[index] = path;
    }

    public void submitChange(String changeId) {
        if (paths[0] == null || paths[1] == null) {
            view.showToast("请上传全部照片");
            return;
        }
        FixRegisterPhoneSubmitDataRequest request = new FixRegisterPhoneSubmitDataRequest();
        request.setUser_id(view.getUser().getId());
        request.setRegister_telephone_change_info_id(changeId);
        request.setTelephone_files(paths[0] + "," + paths[1]);
        ApiClient.execute(request, new ApiSubscriber<FixRegisterPhoneSubmitDataResponse>() {
            @Override
            public void onNext(FixRegisterPhoneSubmitDataResponse response) {
                if (response.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "register");
                    view.navigateTo(FixPhoneSuccessWaitActivity.class, bundle);
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
