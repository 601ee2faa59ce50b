/*
 * Requests the URL JSON from Repository and posts it to urlData, retrying through the second block
 * with no retry cap.
 */
package com.mi.huan.ui.shop

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository
import kotlinx.coroutines.delay
import org.json.JSONObject

class ShopVm : BaseVM() {
    val urlData = MutableLiveData<JSONObject>()
    fun getUrls() {
        launch({
            val urlInfo = Repository.getH5Url()
            // Setting value directly requires launch to run this block on the main thread.
            urlData.value = urlInfo
        }, {
            launch {
                // 延迟 5 秒后重新调用 getUrls()
                delay(5000)
                getUrls()
            }
        })
    }
}
