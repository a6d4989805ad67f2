/*
 * Collects four photos and submits a change request identified by the changeId extra. Tapping one
 * of the four image views opens PickOrTakeImageActivity with that view's own request code, from
 * 101 to 104. onActivityResult maps the code back to a slot. It stores the first returned path
 * both in that slot's path field and at index 0 to 3 of imagePaths, then calls loadImage.
 * loadImage compresses the image with an ImageCompressCallback that knows the target view and
 * index. The commit button passes changeId to the presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.photo.ImageCompressor;
import com.mirarel.p2papp.photo.PickOrTakeImageActivity;
import com.mirarel.p2papp.presenter.UnbundlingBankPresenter;
import com.mirarel.p2papp.ui.view.UnbundlingBankView;
import com.mirarel.p2papp.widget.ProcessImageView;

import java.util.ArrayList;

public class UnbundlingBankActivity extends BaseActivity<UnbundlingBankPresenter>
        implements UnbundlingBankView {

    @BindView(R.id.image_z)
    ProcessImageView imageViewZ;
    @BindView(R.id.image_f)
    ProcessImageView imageViewF;
    @BindView(R.id.image_smh)
    ProcessImageView imageViewSMH;
    @BindView(R.id.image_zh)
    ProcessImageView imageViewZH;

    /**
     * The four path fields start empty and are overwritten on each successful pick. imagePaths
     * mirrors them by index: 0 Z, 1 F, 2 SMH, 3 ZH. A slot stays null until a pick for it
     * succeeds.
     */
    private String imagePathZ = "";
    private String imagePathF = "";
    private String imagePathSMH = "";
    private String imagePathZH = "";
    private String[] imagePaths = new String[4];

    private String changeId;

    @Override
    protected void initViews() {
        changeId = getIntent().getStringExtra("changeId");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_bank;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    /**
     * The four pick methods differ only in their request code: 101 Z, 102 F, 103 SMH, 104 ZH.
     * onActivityResult relies on these same numbers, so a change must be made in both places.
     */
    @OnClick(R.id.image_z)
    public void pickImageZ() {
        Intent intent = new Intent(UnbundlingBankActivity.this,
                PickOrTakeImageActivity.class);
        // The value 1 under extra_nums goes to the picker. The result handling reads only the
        // first returned path.
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 101);
    }

    @OnClick(R.id.image_f)
    public void pickImageF() {
        Intent intent = new Intent(UnbundlingBankActivity.this,
                PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.image_smh)
    public void pickImageSMH() {
        Intent intent = new Intent(UnbundlingBankActivity.this,
                PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 103);
    }

    @OnClick(R.id.image_zh)
    public void pickImageZH() {
        Intent intent = new Intent(UnbundlingBankActivity.this,
                PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 104);
    }

    @OnClick(R.id.commit)
    public void submit() {
        presenter.submit(changeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves every path unchanged. On RESULT_OK, the data Intent
        // must carry a "data" string list with at least one entry, or the get(0) calls throw.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            ArrayList<String> paths = bundle.getStringArrayList("data");
            // An unknown request code matches no case, and nothing changes. Example: a pick
            // started by pickImageSMH returns code 103, so its path goes to imagePathSMH and
            // imagePaths[2] and is shown in imageViewSMH.
            switch (requestCode) {
                case 101:
                    imagePathZ = paths.get(0);
                    imagePaths[0] = paths.get(0);
                    loadImage(imagePathZ, imageViewZ, 0);
                    break;
                case 102:
                    imagePathF = paths.get(0);
                    imagePaths[1] = paths.get(0);
                    loadImage(imagePathF, imageViewF, 1);
                    break;
                case 103:
                    imagePathSMH = paths.get(0);
                    imagePaths[2] = paths.get(0);
                    loadImage(imagePathSMH, imageViewSMH, 2);
                    break;
                case 104:
                    imagePathZH = paths.get(0);
                    imagePaths[3] = paths.get(0);
                    loadImage(imagePathZH, imageViewZH, 3);
                    break;
            }
        }
    }

    private void loadImage(String imagePath, ProcessImageView iv, int index) {
        // 520 and 340 are passed as the second and third compress arguments. The callback receives
        // the view and the slot index so that the result lands in the right slot.
        int maxOutSize = 520;
        ImageCompressor.getInstance().compress(imagePath, maxOutSize, 340, new ImageCompressCallback(this, iv, index));
    }
}
