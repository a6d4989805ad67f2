/*
 * Shrinks a picture on a background thread and hands the result back on the main thread. compress
 * queues its work on one shared single-thread executor; each job decodes the picture with decode,
 * writes a JPEG into the "compress" cache folder and posts the outcome to the main looper.
 * clearCache empties that same folder, which cacheDir creates on demand from the SessionManager
 * context.
 */
package com.mirarel.p2papp.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.mirarel.p2papp.image.SessionManager;
import com.mirarel.p2papp.image.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shrinks a picture before it is uploaded: off the main thread it is decoded to fit within
 * maxWidth x maxHeight and saved as a JPEG in the cache; the listener gets the file and the
 * picture on the main thread.
 */
public final class ImageCompressor {

    private static final ImageCompressor INSTANCE = new ImageCompressor();

    /**
     * There is one worker thread for the whole app, so compressions never overlap and finish in
     * the order they were asked for.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    public void compress(final String path, final int maxWidth, final int maxHeight, final CompressListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The file is named after the current time in milliseconds, so outputs of separate
                // calls don't replace one another unless they start in the same millisecond.
                final File out = new File(cacheDir(), System.currentTimeMillis() + ".jpg");
                final Bitmap bitmap = decode(path, maxWidth, maxHeight);
                boolean saved = false;
                if (bitmap != null) {
                    try (FileOutputStream stream = new FileOutputStream(out)) {
                        // Quality is 80 out of 100. compress returns false when the picture could
                        // not be written, and that also ends in the error toast.
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    } catch (IOException ignored) {
                    }
                }
                final boolean done = saved;
                // The listener and the toast touch the UI, so they run on the main thread; on
                // failure the listener is never called.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            listener.onCompressed(out.getPath(), bitmap);
                        } else {
                            ToastUtils.showError("图片读取失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * A first, bounds-only pass reads the size, then inSampleSize doubles for as long as halving
     * once more still covers both limits. For 4000x3000 within 1000x1000: a sample of 2 gives
     * 2000x1500, and 4 would give only 750 rows, so 2 is used. The final scale, min(1000/2000,
     * 1000/1500) = 0.5, then yields 1000x750.
     */
    private static Bitmap decode(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // A picture already within the limits is returned as decoded; it is never enlarged.
        return scale >= 1 ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Deletes the compressed pictures. */
    public void clearCache() {
        for (File file : cacheDir().listFiles()) {
            file.delete();
        }
    }

    private static File cacheDir() {
        // mkdirs runs on every call, so the folder exists even after the system has cleared the
        // cache.
        File dir = new File(SessionManager.getInstance().getContext().getCacheDir(), "compress");
        dir.mkdirs();
        return dir;
    }

    /**
     * Called on the main thread, and only when the JPEG was written, with that file's path and the
     * scaled picture.
     */
    public interface CompressListener {
        void onCompressed(String path, Bitmap bitmap);
    }
}
