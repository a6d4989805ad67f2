package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.UnbundlingBankSubmitRequest;
import com.mirarel.p2papp.netinterface.response.UnbundlingBankSubmitResponse;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.ImageCompressCallback;
import com.mirarel.p2papp.ui.view.UnbundlingBankView;

import javax.inject.Inject;

/**
 * 资料解绑: the card's front and back, the signed declaration and the photo holding the card, each
 * uploaded as it is picked, then submitted for review under the change id.
 */
public class UnbundlingBankPresenter extends BasePresenter<UnbundlingBankView>
        implements ImageCompressCallback.UploadListener {

    private final String[] paths = new String[4];

    @Inject
    public UnbundlingBankPresenter() {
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
        UnbundlingBankSubmitRequest request = new UnbundlingBankSubmitRequest();
        request.setUser_id(view.getUser().getId());
        request.setBank_card_change_info_id(changeId);
        request.setBank_files(paths[0] + "," + paths[1]);
        request.setDeclaration_files(paths[2]);
        request.setMan_files(paths[3]);
        ApiClient.execute(request, new ApiSubscriber<UnbundlingBankSubmitResponse>() {
            @Override
            public void onNext(UnbundlingBankSubmitResponse response) {
                if (response.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "unBindBank");
                    view.navigateTo(FixPhoneSuccessWaitActivity.class, bundle);
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
