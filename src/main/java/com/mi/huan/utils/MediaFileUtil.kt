/*
 * Reads and writes images and files through the MediaStore content provider. Reading lists image
 * content URIs newest first, or decodes one URI into a Bitmap. Each writer inserts a row with name
 * and type, opens an output stream on the returned URI and copies bytes into it: images go to
 * DCIM, other files to the Download folder.
 */
package com.mi.huan.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream

object MediaFileUtil {
    //获取所有相册图片路径
    fun getAlbumPic(context: Context): MutableList<Uri> {
        val list = mutableListOf<Uri>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null,
            null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
        )?.apply {
            while (moveToNext()) {
                val id =
                    getLong(getColumnIndex(MediaStore.MediaColumns._ID))
                // Rows whose id reads as -1 are skipped; each kept id is appended to the images
                // collection URI to form a content URI.
                if (id != -1L) {
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    list.add(uri)
                }
            }
            // If the query returns no cursor, the list comes back empty.
            close()
        }
        return list
    }

    //根据uri获取图片
    fun getPicWithUri(context: Context, uri: Uri): Bitmap? {
        return context.contentResolver.openFileDescriptor(uri, "r")?.let {
            // Returns null when the resolver gives no descriptor or decoding fails; the descriptor
            // is closed after decoding.
            return@let BitmapFactory.decodeFileDescriptor(it.fileDescriptor).also { _ ->
                it.close()
            }
        }
    }

    /**
     * 添加图片到相册 请求存储读写权限
     * displayName : 0120211030_123139.jpg
     * mimeType : image/jpeg
     * compressFormat : Bitmap.CompressFormat.JPEG
     */
    fun addBitmap2Album(
        context: Context,
        bitmap: Bitmap,
        displayName: String, mimeType: String, compressFormat: Bitmap.CompressFormat
    ) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        // From Android 10 the provider places the file by relative path under DCIM; below that the
        // full path is written to the DATA column: the external storage root, then /DCIM/, then
        // displayName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(
                MediaStore.Images.Media.DATA,
                Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + displayName
            )
        }
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )?.apply {
            context.contentResolver.openOutputStream(this)?.apply {
                // Quality 100 is the highest; lossless formats such as PNG ignore it.
                bitmap.compress(compressFormat, 100, this)
                close()
            }
        }
    }

    //写入图片输入流为图片
    fun writeInputStreamToAlbum(
        context: Context,
        inputStream: InputStream,
        displayName: String,
        mimeType: String
    ) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(
                MediaStore.Images.Media.DATA,
                Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + displayName
            )
        }
        // The input is wrapped before the insert and closed at the end, even if no row or stream
        // was obtained.
        val bis = BufferedInputStream(inputStream)
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )?.apply {
            context.contentResolver.openOutputStream(this)?.apply {
                val bos = BufferedOutputStream(this)
                val buffer = ByteArray(1024)
                // Copies up to 1024 bytes at a time until read returns -1 at end of stream; a
                // 2500-byte image takes three writes of 1024, 1024 and 452 bytes.
                var bytes = bis.read(buffer)
                while (bytes >= 0) {
                    bos.write(buffer, 0, bytes)
                    bos.flush()
                    bytes = bis.read(buffer)
                }
                bos.close()
            }
        }
        bis.close()
    }

    // fileName 为包含后缀名的 文件名
    fun downloadFile(
        context: Context,
        inputStream: InputStream,
        fileName: String
    ) {
        // Below Android 10 the call returns at once with nothing written, since the Downloads
        // collection is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        try {
            val bis = BufferedInputStream(inputStream)
            val values = ContentValues()
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            // The relative path key comes from the Images columns; it places the file under the
            // Download folder.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            context.contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            )?.apply {
                context.contentResolver.openOutputStream(this)?.apply {
                    val bos = BufferedOutputStream(this)
                    val buffer = ByteArray(1024)
                    var bytes = bis.read(buffer)
                    while (bytes >= 0) {
                        bos.write(buffer, 0, bytes)
                        bos.flush()
                        bytes = bis.read(buffer)
                    }
                    bos.close()
                }
            }
            bis.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
