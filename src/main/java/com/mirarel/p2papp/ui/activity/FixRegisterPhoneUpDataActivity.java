/*
 * Image upload step of the phone change. Each of two tappable areas opens PickOrTakeImageActivity
 * for one picture, and the path that comes back is compressed and shown in the matching
 * ProcessImageView. Request code 101 routes a result to the Z image and 102 to the F image. The
 * submit button only passes changeId to the presenter.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.photo.ImageCompressor;
import com.mirarel.p2papp.photo.PickOrTakeImageActivity;
import com.mirarel.p2papp.presenter.FixRegisterPhoneUpDataPresenter;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneUpDataView;
import com.mirarel.p2papp.widget.ProcessImageView;

import java.util.ArrayList;

public class FixRegisterPhoneUpDataActivity extends BaseActivity<FixRegisterPhoneUpDataPresenter> implements FixRegisterPhoneUpDataView{


    @Override
    protected void initViews() {
        changeId=getIntent().getStringExtra("changeId");
        phone=getIntent().getStringExtra("phone");
    }

    private String changeId;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_register_phone_updata;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
         activityComponent.inject(this);
    }

    @BindView(R.id.image_z)
    ProcessImageView imageViewZ;
    @BindView(R.id.image_f)
    ProcessImageView imageViewF;
    @OnClick(R.id.image_layout_1)
    public void pickImageZ(){
        Intent intent=new Intent(this, PickOrTakeImageActivity.class);
        // The picker is given "extra_nums" as 1, and onActivityResult only ever uses the first
        // path it returns.
        intent.putExtra("extra_nums",1);
        startActivityForResult(intent,101);
    }
    @OnClick(R.id.image_layout_2)
    public void pickImageF(){
        Intent intent=new Intent(this, PickOrTakeImageActivity.class);
        intent.putExtra("extra_nums",1);
        startActivityForResult(intent,102);
    }
    @OnClick(R.id.submit)
    public void submit(){
        presenter.submitChange(changeId);
    }
    private String imagePathZ="";
    private String imagePathF="";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled pick keeps the earlier path and
        // preview. Paths come back as a string list under "data", and an empty or missing list
        // leaves imagePath null.
        if(resultCode == Activity.RESULT_OK) {
            Bundle b = data.getExtras();
            ArrayList<String> images = b.getStringArrayList("data");
            String imagePath = null;
            if(images != null && images.size() != 0) {
                imagePath = images.get(0);
            }
            // Any request code other than 101 or 102 is ignored, even when the result is OK.
            switch (requestCode){
                case 101:
                    imagePathZ=imagePath;
                    loadImage(imagePathZ,imageViewZ,0);
                    break;
                case 102:
                    imagePathF=imagePath;
                    loadImage(imagePathF,imageViewF,1);
                    break;
            }
        }
    }
    private void loadImage(String path,final ProcessImageView imageView, final int index){
        // Compresses the image to the bounds 520 and 340. It hands this activity, the target view
        // and its index (0 for Z, 1 for F) to an ImageCompressCallback.
        ImageCompressor.getInstance().compress(path,520,340,new ImageCompressCallback(this,imageView,index));
    }

}
