/*
 * Fetches user info and version info from Repository and publishes each through its own LiveData
 * for PersonCenterActivity to observe.
 */
package com.mi.huan.ui.person

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository
import com.mi.huan.utils.CommonUtils
import org.json.JSONObject

class PersonCenterVm : BaseVM() {
    val userData = MutableLiveData<JSONObject>()
    val updateData = MutableLiveData<JSONObject>()


    fun getUserInfo() {
        withoutLoadingLaunch {
            val info = Repository.getUserInfo()
            // Saved before userData is set, because the activity's observer reads the saved
            // preferences rather than the emitted object.
            CommonUtils.saveUserInfo(info)
            userData.value = info
        }
    }

    fun getUpdateInfo() {
        loadingLaunch {
            val info = Repository.getVersionInfo()
            updateData.value = info
        }
    }
}
