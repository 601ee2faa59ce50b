/*
 * Backs the profile screen. uploadPhoto compresses each picked image on the IO dispatcher into
 * multipart parts and sends them through Repository.uploadThumb. saveInfo sends the edited
 * nickname and email through Repository.saveUserInfo. Both calls run inside BaseVM's
 * loadingLaunch.
 */
package com.mi.huan.ui.person

import com.mi.huan.base.App
import com.mi.huan.base.extension.toast
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository
import com.zwang.fastlib.utils.BitmapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

//图片压缩最大边大小
private const val MAX_EDGE_SIZE = 1080
//图片压缩最大大小
private const val IMAGE_MAX_SIZE = 500

class PersonInfoVm : BaseVM() {

  fun uploadPhoto(paths: List<String>) {
    // An empty list returns before any loading work starts.
    if (paths.isEmpty()) return
    loadingLaunch({
      //1.压缩图片
      val files = compress(paths)
      //2.上传头像
      Repository.uploadThumb(files)
      // The toast is reached only if compression and uploadThumb return without throwing, since it
      // follows them in the same block.
      toast("更换头像成功")
    })
  }

  fun saveInfo(nickName: String, email: String) {
    loadingLaunch({ Repository.saveUserInfo(nickName, email) })
  }

  /**
   * 图片压缩
   */
  private suspend fun compress(paths: List<String>): List<MultipartBody.Part> {
    return withContext(Dispatchers.IO) {
      val list = arrayListOf<MultipartBody.Part>()
      paths.forEach { path ->
        //1.图片压缩
        val file = File(App.app.cacheDir, UUID.randomUUID().toString() + ".jpg")
        BitmapUtil.compressBitmapAndSave(
          path,
          file.absolutePath,
          MAX_EDGE_SIZE,
          MAX_EDGE_SIZE,
          IMAGE_MAX_SIZE,
          true
        )
        //2.MultipartBody接收压缩后的图片
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Every part shares the form field name file and carries the cache file's name as its
        // filename.
        val multipartBody =
          MultipartBody.Part.createFormData("file", file.name, requestBody)
        list.add(multipartBody)
      }
      // Returns a read-only copy of the parts, in the same order as paths.
      return@withContext list.toList()
    }
  }
}
