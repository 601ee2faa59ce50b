/*
 * Wraps the Android DownloadManager to fetch an APK and hand it to UIPackageInfoHelper.install.
 * When the entity carries an earlier id, download reuses it: an active download is left alone, a
 * finished one with a file is installed at once, and anything else is queued again. Each new queue
 * entry gets its own receiver, which waits for that id's completion broadcast, looks up the local
 * file, installs it and then unregisters itself. The two query methods read the DownloadManager
 * table by id.
 */
package com.ralbelix.maiziyou.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.ralbelix.maiziyou.bean.entity.DownloadEntity;
import com.ralbelix.maiziyou.helper.LogHelper;
import com.ralbelix.maiziyou.helper.StringHelper;
import com.ralbelix.maiziyou.helper.ui.UIPackageInfoHelper;
import com.ralbelix.maiziyou.helper.ui.UIToastHelper;
import com.ralbelix.maiziyou.ui.MZYWebActivity;

/**
 * 下载管理
 *
 */
public class MZYDownloader {

    private static MZYDownloader instance;

    /**
     * Lazily creates the shared instance under a class lock, re-checking inside so concurrent
     * first calls create only one.
     */
    public static MZYDownloader getInstance() {
        if (instance == null) {
            synchronized (MZYDownloader.class) {
                if (instance == null) {
                    instance = new MZYDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 下载
     */
    public String download(Context context, DownloadEntity entity) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a stored id, the state checks are skipped and a fresh download is queued.
        if (!StringHelper.isEmpty(entity.getDownId())) {
            // Returns 0 when DownloadManager has no row for the id. 0 matches none of the status
            // constants, so a removed download falls through and is queued again.
            int status = queryDownloadState(downloadManager, entity.getDownId());
            // Any of these three states means DownloadManager still owns the transfer, so the same
            // id is returned instead of starting a duplicate.
            if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_PAUSED) {
                LogHelper.e("正在下载 retrun " + entity.getDownId());
                return entity.getDownId();
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                String apkUri = querySavePath(context, entity.getDownId());
                // A successful download whose local URI is missing or empty is not installed here
                // and falls through to a new download.
                if (!StringHelper.isEmpty(apkUri)) {
                    // getPath turns the file URI into a plain file path for the installer.
                    UIPackageInfoHelper.install(context, Uri.parse(apkUri).getPath(), MZYWebActivity.FLAG_INSTALL);
                    return entity.getDownId();
                }
            }
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(entity.getDownloadUrl()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(entity.getTitle());
        request.setAllowedOverRoaming(true);
        // The file is saved in the app-specific external Downloads directory under the entity's
        // file name.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, entity.getFileName());
        // The new id is returned as a string, the same form download later reads from
        // DownloadEntity.getDownId.
        long downloadId = downloadManager.enqueue(request);
        registerDownloadCompletedReceiver(context, downloadId);
        return String.valueOf(downloadId);
    }

    /**
     * 注册下载完成监听回调
     */
    private void registerDownloadCompletedReceiver(Context context, long downloadId) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Every queued download registers its own receiver, and each receiver reacts only to its
        // own id.
        context.registerReceiver(new DownloadCompletedBroadcastReceiver(downloadId), filter);
    }

    /**
     * 下载状态监听回调，只处理自己那次下载的完成
     */
    public static class DownloadCompletedBroadcastReceiver extends BroadcastReceiver {
        private final long downloadId;

        public DownloadCompletedBroadcastReceiver(long downloadId) {
            this.downloadId = downloadId;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.contains(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completion broadcasts for other downloads return here and leave the receiver
                // registered. A broadcast without the id extra yields -1.
                if (id != downloadId) return;
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = null;
                try {
                    DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
                    cursor = downloadManager.query(query);
                    // moveToFirst is false when the download row is gone by the time the broadcast
                    // arrives, and then nothing is installed.
                    if (cursor.moveToFirst()) {
                        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (!StringHelper.isEmpty(localUri)) {
                            UIPackageInfoHelper.install(context, Uri.parse(localUri).getPath(), MZYWebActivity.FLAG_INSTALL);
                        } else UIToastHelper.toast("文件路径打开无效");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Because this runs in finally, the receiver is removed after handling its own
                    // download even if the query or install throws, so it acts at most once.
                    context.unregisterReceiver(this);
                }
            }
        }
    }

    /**
     * 查询下载状态
     */
    public int queryDownloadState(DownloadManager downloadManager, String downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        // Long.parseLong throws NumberFormatException for a non-numeric id, and unlike
        // querySavePath this method does not catch it.
        query.setFilterById(Long.parseLong(downloadId));
        Cursor cursor = downloadManager.query(query);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            return 0;
        } finally {
            // Runs on both return paths, so the cursor is closed whether or not a row was found.
            cursor.close();
        }
    }

    /**
     * 返回下载文件的保存目录 无效就返回null
     */
    public String querySavePath(Context context, String downloadId) {
        Cursor cursor = null;
        String savePath = null;
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(Long.parseLong(downloadId));
            cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                savePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return savePath;
    }

}
