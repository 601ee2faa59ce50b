// Replacement for the EasyPhotos library (not served by any registry here): one chosen picture.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    /** Absolute path of the picture's file. */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
