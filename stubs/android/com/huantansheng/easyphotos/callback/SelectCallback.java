// Replacement for the EasyPhotos library (not served by any registry here): what the album hands back.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    /** The chosen photos, each copied into a file of the app's cache. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** Nothing was chosen. */
    public void onCancel() {
    }
}
