// Replacement for the EasyPhotos library (not served by any registry here): instead of its own album it opens
// the system image picker (and, with camera and a FileProvider authority, the camera beside it) through a
// headless fragment, copies each chosen picture into the app's cache and hands the files back as Photos.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private static final int REQUEST_PICK = 0x0EA5;

    private final Activity activity;
    private final Fragment fragment;
    private final boolean camera;
    private final ImageEngine engine; // thumbnails are drawn by the system picker, not by the engine
    private int count = 1;
    private String authority;
    private boolean gif = true;
    private long minFileSize;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean camera, ImageEngine engine) {
        this.activity = activity;
        this.fragment = fragment;
        this.camera = camera;
        this.engine = engine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    /** The system picker has no menu of its own to clean; kept for the callers. */
    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** Pictures smaller than this many bytes are left out. */
    public AlbumBuilder setMinFileSize(long minFileSize) {
        this.minFileSize = minFileSize;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start(SelectCallback callback) {
        FragmentManager fm = fragment != null ? fragment.getChildFragmentManager()
                : ((FragmentActivity) activity).getSupportFragmentManager();
        PickerFragment picker = new PickerFragment();
        picker.builder = this;
        picker.callback = callback;
        fm.beginTransaction().add(picker, "easyphotos_picker").commitNow();
        Context context = picker.requireContext();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (camera && authority != null) {
            picker.cameraFile = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(context, authority, picker.cameraFile);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        picker.startActivityForResult(chooser, REQUEST_PICK);
    }

    /** Copies the picked pictures into the cache, leaving out gifs (unless allowed) and too small files. */
    private ArrayList<Photo> collect(Context context, Intent data, File cameraFile) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (uris.isEmpty() && cameraFile != null && cameraFile.length() >= Math.max(1, minFileSize)) {
            photos.add(new Photo(cameraFile.getAbsolutePath()));
        }
        for (Uri uri : uris) {
            // The system picker cannot cap how many pictures are chosen, so any beyond count are
            // dropped here, whereas the EasyPhotos album stops the selection at the count.
            if (photos.size() >= count) break;
            String type = context.getContentResolver().getType(uri);
            // Gifs, and files below minFileSize further down, are left out only after the user has
            // picked them, whereas EasyPhotos keeps them out of its album list.
            if (!gif && "image/gif".equals(type)) continue;
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(context.getCacheDir(), "photo_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) continue;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException | SecurityException e) {
                file.delete();
                continue;
            }
            if (file.length() < Math.max(1, minFileSize)) file.delete();
            else photos.add(new Photo(file.getAbsolutePath()));
        }
        return photos;
    }

    /** Headless fragment that starts the picker and receives its result. */
    public static class PickerFragment extends Fragment {
        AlbumBuilder builder;
        SelectCallback callback;
        File cameraFile;

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            ArrayList<Photo> photos = resultCode == Activity.RESULT_OK
                    ? builder.collect(requireContext(), data, cameraFile) : new ArrayList<>();
            // isOriginal is always false here, because the system picker has no original-picture
            // choice like the one in the EasyPhotos album.
            if (photos.isEmpty()) callback.onCancel();
            else callback.onResult(photos, false);
        }
    }
}
