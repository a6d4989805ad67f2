/*
 * Encodes text as a QR code with zxing's QRCodeWriter using UTF-8, copies the bit matrix into an
 * ARGB pixel array and builds a Bitmap from it. The single shared instance holds no state, so
 * callers need no coordination.
 */
package com.mirarel.p2papp.image;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Draws a QR code of a text (zxing).
 */
public final class QrCodeEncoder {

    private static final QrCodeEncoder INSTANCE = new QrCodeEncoder();

    private QrCodeEncoder() {
    }

    public static QrCodeEncoder getInstance() {
        return INSTANCE;
    }

    /** A size x size picture of the code, or null when the text can't be encoded. */
    public Bitmap encode(String content, int size, int foreground, int background) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels run row by row at index y * size + x, so with size 200 the pixel at x
                    // 5, y 2 is at index 405. foreground and background are ARGB colour ints.
                    pixels[y * size + x] = matrix.get(x, y) ? foreground : background;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
