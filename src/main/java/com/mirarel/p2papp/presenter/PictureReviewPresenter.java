/*
 * Base for presenters whose change needs several pictures. It holds one path slot per picture,
 * filled by upload callbacks in any order. Subclasses check allUploaded before building their
 * request and pass it to submit, which on success opens the waiting screen with the type given at
 * construction.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.MiraRelRequest;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.ImageCompressCallback;
import com.mirarel.p2papp.ui.view.BaseView;

/**
 * A change reviewed by staff from pictures: each picture is uploaded as it is picked, then the
 * change is submitted with their paths and waits for review on FixPhoneSuccessWaitActivity.
 */
abstract class PictureReviewPresenter<V extends BaseView> extends BasePresenter<V>
        implements ImageCompressCallback.UploadListener {

    /**
     * One slot per picture, null until its upload reports a path. It is package-visible so
     * subclasses can put the paths into their request.
     */
    final String[] paths;
    private final String type;

    PictureReviewPresenter(int pictures, String type) {
        paths = new String[pictures];
        this.type = type;
    }

    @Override
    public void onUploaded(int index, String path) {
        // index must be from 0 to pictures minus 1. A later upload for the same index replaces the
        // earlier path.
        paths[index] = path;
    }

    boolean allUploaded() {
        for (String path : paths) {
            // The first empty slot ends the check with a toast, so callers simply return when this
            // is false.
            if (path == null) {
                view.showToast("请上传全部照片");
                return false;
            }
        }
        return true;
    }

    <T extends MiraRelResponse> void submit(MiraRelRequest<T> request) {
        ApiClient.execute(request, new ApiSubscriber<T>() {
            @Override
            public void onNext(T response) {
                if (response.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    view.navigateTo(FixPhoneSuccessWaitActivity.class, bundle);
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
