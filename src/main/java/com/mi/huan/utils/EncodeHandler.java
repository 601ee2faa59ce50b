package com.mi.huan.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class EncodeHandler {

    /**
     * Encodes text as a size x size QR code off the main thread and hands the bitmap to the
     * callback on the main thread. Text that cannot be encoded calls nothing back.
     */
    public static void createQRCode(final String text, final int size, final Callback<Bitmap> callback) {
        new Thread(() -> {
            try {
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                hints.put(EncodeHintType.MARGIN, 1);
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                final Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                new Handler(Looper.getMainLooper()).post(() -> callback.onEvent(bitmap));
            } catch (WriterException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public interface Callback<T> {
        void onEvent(T t);
    }
}
