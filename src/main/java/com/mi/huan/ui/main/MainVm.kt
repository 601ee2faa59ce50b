/*
 * Runs repository requests inside the BaseVM launch helpers and publishes each outcome through a
 * LiveData field that the screen observes. The Boolean flags are only ever set to true and are
 * never reset here. Each call runs on its own, so results may arrive in any order.
 */
package com.mi.huan.ui.main

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository
import com.mi.huan.utils.CommonUtils
import org.json.JSONObject

class MainVm : BaseVM() {

    /**
     * Set only when the response's "tips" field is true. A missing field reads as false through
     * optBoolean, so nothing is posted.
     */
    val showParentData = MutableLiveData<Boolean>()
    val setParentData = MutableLiveData<Boolean>()
    val hasRewardData = MutableLiveData<Boolean>()
    val getRewardData = MutableLiveData<Boolean>()
    val userData = MutableLiveData<JSONObject>()
    val updateData = MutableLiveData<JSONObject>()


    fun showParent() {
        withoutLoadingLaunch {
            val resp = Repository.requestShowParent()
            if (resp.optBoolean("tips")) {
                showParentData.value = true
            }
        }
    }

    fun cancelParent() {
        loadingLaunch {
            // The response is discarded and no LiveData is updated.
            Repository.requestCancelParent()

        }
    }

    fun setParent(parentID: String) {
        loadingLaunch {
            Repository.setParent(parentID)
            // Posted only after setParent returns, so the flag stays unset if the request throws.
            setParentData.value = true
        }
    }

    fun hasNewReward() {
        withoutLoadingLaunch {
            val resp = Repository.hasNewReward()
            if (resp.optBoolean("tips")) {
                hasRewardData.value = true
            }
        }
    }

    fun getNewReward() {
        loadingLaunch {
            Repository.getNewReward()
            getRewardData.value = true
        }
    }

    fun getUserInfo() {
        withoutLoadingLaunch {
            val resp = Repository.getUserInfo()

            // The info is saved before it is posted, so userData observers run after the save.
            CommonUtils.saveUserInfo(resp)
            userData.value = resp
        }
    }


    fun getUpdateInfo() {
        withoutLoadingLaunch {
            val resp = Repository.getVersionInfo()
            updateData.value = resp
        }

    }

}
