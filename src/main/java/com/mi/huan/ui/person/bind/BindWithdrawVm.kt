/*
 * Sends a bind request for either account kind inside loadingLaunch. Once the repository call
 * returns, it publishes the submitted account and name as a map.
 */
package com.mi.huan.ui.person.bind

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository

class BindWithdrawVm : BaseVM() {
    val zfbData = MutableLiveData<Map<String, String>>()
    val wxData = MutableLiveData<Map<String, String>>()

    fun bindZfb(account: String, name: String) {
        loadingLaunch {
            Repository.bindZfb(account, name)
            // This runs only if the repository call did not throw. The activity reads the
            // "account" and "name" keys.
            zfbData.value = mapOf("account" to account, "name" to name)
        }
    }

    fun bindWx(account: String, name: String) {
        loadingLaunch {
            Repository.bindWx(account, name)
            wxData.value = mapOf("account" to account, "name" to name)
        }
    }
}
