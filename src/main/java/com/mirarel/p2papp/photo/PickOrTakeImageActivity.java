/*
 * Lets the user take a photo or pick one from the gallery, copies it into a new file in the app
 * cache and returns the file's path. onClick starts the camera or the gallery under its own
 * request code, and onActivityResult uses that code to choose how to read the reply before it
 * finishes with the path.
 */
package com.mirarel.p2papp.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Gets one picture: taken with the camera or picked from the gallery, copied to a file in the
 * cache. It answers RESULT_OK with the file's path in the list "data".
 */
public class PickOrTakeImageActivity extends Activity implements View.OnClickListener {

    private static final int TAKE = 1;
    private static final int PICK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_or_take_image);
        findViewById(R.id.take_photo).setOnClickListener(this);
        findViewById(R.id.pick_photo).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.take_photo) {
            // Without an output URI the camera app returns only a small bitmap in the "data"
            // extra, and that is what the TAKE branch reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE);
        } else if (v.getId() == R.id.pick_photo) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply keeps this screen open so the user can choose again.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The time in milliseconds makes each copy a new file in the cache.
        File file = new File(getCacheDir(), "pick" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == TAKE) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                // Gallery picks are copied byte for byte in 4096-byte chunks, so their encoding is
                // kept rather than recompressed.
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
        } catch (IOException e) {
            // On a read or write failure the screen stays open and no result is set.
            ToastUtils.showError("图片读取失败");
            return;
        }
        // The result holds a one-item list under "data", not a single string.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", paths));
        finish();
    }
}
