/*
 * Collects four images for the change request named by the "changeId" extra. Each image view
 * starts PickOrTakeImageActivity for one image with its own request code, 101 to 104.
 * onActivityResult maps the code to a slot, stores the returned path in a named field and in paths
 * at index 0 to 3, and compresses it into the matching view. The compressed result goes to
 * ImageCompressCallback with the same index. Submit passes only changeId to the presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.photo.ImageCompressor;
import com.mirarel.p2papp.photo.PickOrTakeImageActivity;
import com.mirarel.p2papp.presenter.FixInvestPhoneUpdataPresenter;
import com.mirarel.p2papp.ui.view.FixInvestPhoneUpdataView;
import com.mirarel.p2papp.widget.ProcessImageView;

import java.util.ArrayList;

public class FixInvestPhoneUpdataActivity extends BaseActivity<FixInvestPhoneUpdataPresenter> implements FixInvestPhoneUpdataView {
    @BindView(R.id.image_z)
    ProcessImageView imageViewZ;
    @BindView(R.id.image_f)
    ProcessImageView imageViewF;
    @BindView(R.id.image_smh)
    ProcessImageView imageViewSMH;
    @BindView(R.id.image_zh)
    ProcessImageView imageViewZH;

    /**
     * The named fields start as "", while unpicked entries in paths stay null.
     */
    private String zPath = "";
    private String fPath = "";
    private String smhPath = "";
    private String zhPath = "";
    /**
     * Index follows request code: 101 is 0, 102 is 1, 103 is 2 and 104 is 3.
     */
    private String[] paths = new String[4];

    private String changeId = "";


    @Override
    protected void initViews() {
        // Stays null if the extra is missing, replacing the "" default.
        changeId = getIntent().getStringExtra("changeId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_invest_phone_updata;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.image_z)
    public void pickImageZ() {
        Intent intent = new Intent(this, PickOrTakeImageActivity.class);
        // Asks the picker for one image, since onActivityResult reads only the first entry of the
        // returned list.
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 101);
    }

    @OnClick(R.id.image_f)
    public void pickImageF() {
        Intent intent = new Intent(this, PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.image_smh)
    public void pickImageSMH() {
        Intent intent = new Intent(this, PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 103);
    }

    @OnClick(R.id.image_zh)
    public void pickImageZH() {
        Intent intent = new Intent(this, PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums", 1);
        startActivityForResult(intent, 104);
    }

    @OnClick(R.id.next)
    public void submit() {
        // Neither paths nor the named path fields are passed here.
        presenter.submit(changeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the slot unchanged; on RESULT_OK, data is assumed to hold a
        // non-empty "data" list.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> list = data.getExtras().getStringArrayList("data");
            // Request codes outside 101 to 104 fall through without effect.
            switch (requestCode) {
                case 101:
                    zPath = list.get(0);
                    paths[0] = list.get(0);
                    loadImage(zPath, imageViewZ, 0);
                    break;
                case 102:
                    // Example: picking for image_f returns code 102, so list.get(0) goes to fPath
                    // and paths[1] and is compressed into imageViewF with pos 1.
                    fPath = list.get(0);
                    paths[1] = list.get(0);
                    loadImage(fPath, imageViewF, 1);
                    break;
                case 103:
                    smhPath = list.get(0);
                    paths[2] = list.get(0);
                    loadImage(smhPath, imageViewSMH, 2);
                    break;
                case 104:
                    zhPath = list.get(0);
                    paths[3] = list.get(0);
                    loadImage(zhPath, imageViewZH, 3);
                    break;
            }
        }

    }

    /**
     * url is the path string returned by the picker.
     */
    private void loadImage(final String url, final ProcessImageView imageView, final int pos) {
        // The compressed result goes to ImageCompressCallback with pos, the same index used in
        // paths.
        ImageCompressor.getInstance().compress(url, 520, 340, new ImageCompressCallback(this, imageView, pos));

    }

}
