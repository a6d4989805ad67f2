/*
 * Takes each compressed picture from ImageCompressor, puts it on its ProcessImageView and uploads
 * the file through ApiClient, moving the view's progress with each value the upload reports. A
 * reply whose state is "success" hands the server's disk path to the screen's presenter with the
 * slot index given at construction. Any other state is shown as an error toast.
 */
package com.mirarel.p2papp.ui.activity;

import android.graphics.Bitmap;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.ToastUtils;
import com.mirarel.p2papp.netinterface.request.UpDataRequest;
import com.mirarel.p2papp.netinterface.response.UpDataResponse;
import com.mirarel.p2papp.photo.ImageCompressor;
import com.mirarel.p2papp.widget.ProcessImageView;

/**
 * Shows a picked picture once it is compressed and uploads it, its progress on the picture. The
 * uploaded path goes to the screen's presenter, which keeps it by index for the submit.
 */
public class ImageCompressCallback implements ImageCompressor.CompressListener {

    private final ProcessImageView view;
    private final int index;
    private final UploadListener listener;

    public ImageCompressCallback(BaseActivity<?> activity, ProcessImageView view, int index) {
        this.view = view;
        this.index = index;
        // The cast fails with ClassCastException at construction if the activity's presenter does
        // not implement UploadListener.
        this.listener = (UploadListener) activity.presenter;
    }

    @Override
    public void onCompressed(String path, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        // Progress starts at zero so a view reused for a new picture drops the last upload's
        // value.
        view.setProgress(0);
        UpDataRequest request = new UpDataRequest();
        request.setFilePath(path);
        request.setFileKey("file");
        request.setOnUpDataProcessListener(new UpDataRequest.OnUpDataProcessListener() {
            @Override
            public void upDataProcess(int length) {
                view.setProgress(length);
            }
        });
        ApiClient.upload(request, new ApiSubscriber<UpDataResponse>() {
            @Override
            public void onNext(UpDataResponse response) {
                // Comparing against the literal means a null state falls into the else branch
                // rather than throwing here.
                if ("success".equals(response.getState())) {
                    listener.onUploaded(index, response.getDiskPath());
                } else {
                    ToastUtils.showError(response.getState());
                }
            }
        });
    }

    /** A presenter that takes the uploaded pictures of its screen. */
    public interface UploadListener {
        void onUploaded(int index, String path);
    }
}
