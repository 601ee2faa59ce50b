/*
 * Sends login or registration requests with device details, and requests SMS codes, each inside
 * loadingLaunch. A login response is posted to loginData for the screen to observe. reg and login
 * share submit. They differ in the isregister flag, "1" or "0", and fill either password or
 * captcha, leaving the other null.
 */
package com.mi.huan.ui.login

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.base.extension.toast
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository
import com.zwang.fastlib.utils.MD5Util
import com.zwang.fastlib.utils.SystemUtils
import org.json.JSONObject

class LoginVm : BaseVM() {

  val loginData = MutableLiveData<JSONObject>()

  fun reg(userName: String, password: String) {
    submit(userName, "1", password, null)
  }

  fun login(userName: String, captcha: String) {
    submit(userName, "0", null, captcha)
  }

  /**
   * Gathers device fields and builds the sign inside the launched block, then sends them all in
   * one Repository.login call.
   */
  private fun submit(userName: String, isRegister: String, password: String?, captcha: String?) {
    loadingLaunch({
      val context = App.app.applicationContext
      val androidId = SystemUtils.getAndroidId(context)
      // On Android Q (API 29) and later, the imei field carries the Android ID instead of the
      // device IMEI.
      val imei: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        androidId
      } else {
        SystemUtils.getDeviceIMEI(context)
      }

      val model = Build.MODEL
      val version = Build.VERSION.SDK_INT.toString()
      val mac = SystemUtils.getMac()
      val imsi = SystemUtils.getParentID(context)
      val root = if (SystemUtils.isRooted()) "1" else "0"
      // The sign is a lowercase 32-character MD5 of fixed text, "android" and the Android ID,
      // joined by "-|-|-".
      val sign = MD5Util.textToMD5L32("注册验证" + "-|-|-" + "android" + "-|-|-" + androidId + "-|-|-" + "注册验证")
      val json = Repository.login(
        brand = null,
        bssid = null,
        model = model,
        version = version,
        os = "android",
        androidid = androidId,
        imei = imei,
        mac = mac,
        imsi = imsi,
        latitude = null,
        longitude = null,
        root = root,
        sign = sign,
        username = userName,
        password = password,
        isregister = isRegister,
        captcha = captcha,
      )
      // Reached only if Repository.login returns without throwing, so observers see only completed
      // responses.
      loginData.value = json
    })
  }

  fun getCode(phone: String) {
    // Built like the login sign but around the phone number. It is computed before launching.
    val sign = MD5Util.textToMD5L32("注册短信" + "-|-|-" + phone + "-|-|-" + "注册短信")
    loadingLaunch({
      Repository.getLoginCode(phone, sign)
      // The toast appears only after getLoginCode returns normally.
      R.string.send_code_success.toast()
    })
  }


}
