/*
 * Parcelable holder for one file download. The caller fills in the URL, title, file name and save
 * path through a constructor, and MZYDownloader reads the download id back from it. The object
 * crosses component boundaries through writeToParcel and the Parcel constructor, and both must
 * handle the fields in the same order.
 */
package com.ralbelix.maiziyou.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载文件实体类
 *
 */
public class DownloadEntity implements Parcelable {

    /**
     * 下载地址
     */
    private String downloadUrl;
    /**
     * 校验码
     */
    private String md5;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 下载路径
     */
    private String savePath;
    /**
     * 包名
     */
    private String packageName;
    /**
     * 标题
     */
    private String title;
    /**
     * 下载id
     */
    private String downId;

    /**
     * md5, filePath and downId stay null until their setters are called; with this constructor
     * packageName also stays null.
     */
    public DownloadEntity(String downloadUrl, String title, String fileName, String savePath) {
        this.downloadUrl = downloadUrl;
        this.title = title;
        this.fileName = fileName;
        this.savePath = savePath;
    }

    public DownloadEntity(String downloadUrl, String title, String fileName, String savePath, String packageName) {
        this.downloadUrl = downloadUrl;
        this.title = title;
        this.fileName = fileName;
        this.savePath = savePath;
        this.packageName = packageName;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: URL, md5, package name, file
     * name, file path, save path, title, download id. This differs from the declaration order, so
     * reordering one side without the other moves values into the wrong fields.
     */
    protected DownloadEntity(Parcel in) {
        downloadUrl = in.readString();
        md5 = in.readString();
        packageName = in.readString();
        fileName = in.readString();
        filePath = in.readString();
        savePath = in.readString();
        title = in.readString();
        downId = in.readString();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownId() {
        return downId;
    }

    /**
     * MZYDownloader passes this value to Long.parseLong, so it must hold the numeric id that
     * DownloadManager.enqueue returned.
     */
    public void setDownId(String downId) {
        this.downId = downId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(md5);
        dest.writeString(packageName);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(savePath);
        dest.writeString(title);
        dest.writeString(downId);
    }

    /**
     * Parcel uses this to rebuild instances; newArray supplies typed arrays of the requested size.
     */
    public static final Creator<DownloadEntity> CREATOR = new Creator<DownloadEntity>() {
        @Override
        public DownloadEntity createFromParcel(Parcel in) {
            return new DownloadEntity(in);
        }

        @Override
        public DownloadEntity[] newArray(int size) {
            return new DownloadEntity[size];
        }
    };
}
