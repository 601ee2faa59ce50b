/*
 * Gathers app helpers: flattening a JSON object into stored preferences, starting a forced APK
 * update download, opening a photo picker from an activity or fragment, and testing whether a view
 * is hidden or cut off. The helpers share no state; each call builds its own objects and hands
 * them to the libraries.
 */
package com.mi.huan.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.mi.huan.R
import com.mi.huan.base.App
import org.json.JSONObject

object CommonUtils {
    /**
     * 将字符串转换为hashmap 保存
     */
    fun saveUserInfo(jsonObject: JSONObject?) {
        jsonObject?.apply {
            val map = hashMapOf<String, Any>()
            keys().forEach {
                // optString turns every value, including numbers and nested objects, into its
                // string form before it is stored.
                val value = optString(it)
                map[it] = value
            }
            SPUtils.putHashMap(map)
        }
    }

    //检查更新
    fun update(context: Context, apkUrl: String, versionName: String) {
        val configuration = UpdateConfiguration()
        configuration.isForcedUpgrade = true
        DownloadManager.getInstance(context)
            .setApkName("appupdate.apk")
            .setApkUrl(apkUrl)
            // One above the installed code: the callers have already found a newer edition.
            .setApkVersionCode(context.packageManager.getPackageInfo(context.packageName, 0).versionCode + 1)
            .setApkVersionName(versionName)
            .setApkDescription("发现有新版本可用，新版本对app进行了深度优化并修复了部分bug还带了许多令人激动的新功能，是否更新？")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setConfiguration(configuration)
            .download()
    }

    fun choosePic(
        activity: Activity? = null,
        fragment: Fragment? = null,
        count: Int = 1,
        selectCallback: SelectCallback
    ) {
        var albumBuilder: AlbumBuilder? = null
        activity?.apply {
            albumBuilder = EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
        }
        // If both an activity and a fragment are passed, the fragment's album wins because it is
        // assigned last; if neither is passed, nothing opens.
        fragment?.apply {
            albumBuilder = EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
        }
        // Images under 5 * 1024 = 5120 bytes are excluded from the picker.
        albumBuilder?.setCount(count)
            ?.setFileProviderAuthority("${App.app.packageName}.fileprovider")
            ?.setCleanMenu(false)
            ?.setGif(false)
            ?.setMinFileSize(5 * 1024L)
            ?.start(selectCallback)
    }

    fun isCover(view: View): Boolean {
        val curView = Rect()
        // True when no part of the view is visible; otherwise true if the visible rectangle is
        // narrower or shorter than the measured size, e.g. a 100x200 view showing 100x150 counts
        // as covered.
        return if (!view.getGlobalVisibleRect(curView)) {
            true
        } else (curView.width() < view.measuredWidth || curView.height() < view.measuredHeight)
    }
}
