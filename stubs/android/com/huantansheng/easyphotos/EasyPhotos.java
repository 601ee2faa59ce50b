// Replacement for the EasyPhotos library (not served by any registry here): the album entry point and the
// bitmap helpers (snapshot of a view, saving a bitmap as a PNG file).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(Activity activity, boolean camera, ImageEngine engine) {
        return new AlbumBuilder(activity, null, camera, engine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean camera, ImageEngine engine) {
        return new AlbumBuilder(null, fragment, camera, engine);
    }

    /** Draws the view into a new bitmap at its laid-out size (measured first if not laid out); null for no view. */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) return null;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as dirPath/namePrefix + time + ".png" and reports the file; with notifyAlbum the
     * media scanner is told so galleries show it.
     */
    public static void saveBitmapToDir(Activity activity, String dirPath, String namePrefix, Bitmap bitmap,
                                       boolean notifyAlbum, SaveBitmapCallBack callBack) {
        File dir = dirPath == null ? null : new File(dirPath);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            callBack.onCreateDirFailed();
            return;
        }
        if (bitmap == null) {
            callBack.onIOFailed(new IOException("no bitmap to save"));
            return;
        }
        File file = new File(dir, namePrefix + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("cannot encode " + file);
        } catch (IOException e) {
            callBack.onIOFailed(e);
            return;
        }
        if (notifyAlbum && activity != null) {
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        }
        callBack.onSuccess(file);
    }
}
