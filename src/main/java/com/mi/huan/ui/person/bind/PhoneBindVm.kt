/*
 * Runs the phone-binding requests for PhoneBindActivity and exposes their results as LiveData.
 * Each method makes its Repository call inside loadingLaunch and sets its LiveData only after that
 * call returns.
 */
package com.mi.huan.ui.person.bind

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository

/**
 * 手机绑定
 */
class PhoneBindVm : BaseVM() {
    val sendCodeData = MutableLiveData<Boolean>()
    val bindPhoneData = MutableLiveData<String>()

    /**
     * 获取验证码
     */
    fun getCode(phone: String) {
        loadingLaunch {
            Repository.getVerCode(phone)
            sendCodeData.value = true
        }
    }

    /**
     * 绑定手机号
     */
    fun bindPhoneNumber(phone: String, code: String) {
        loadingLaunch {
            Repository.bindPhone(phone, code)
            // Publishes the submitted phone number itself, not data from the Repository response.
            bindPhoneData.value = phone
        }
    }
}
