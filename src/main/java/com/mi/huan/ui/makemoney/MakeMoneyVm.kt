/*
 * Fetches channel, page URL and user data from Repository into LiveData for observers. The channel
 * result is parsed into channelConfig as soon as it arrives. The channel and URL loads retry on
 * failure.
 */
package com.mi.huan.ui.makemoney

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.repository.net.Repository
import com.mi.huan.utils.XmlUtils
import kotlinx.coroutines.delay
import org.json.JSONObject

class MakeMoneyVm : BaseVM() {
    val channelData = MutableLiveData<ChannelBean>()
    val userData = MutableLiveData<JSONObject>()
    val channelConfig = MutableLiveData<List<XmlUtils.ChannelXmlBean>>()
    val urlData = MutableLiveData<JSONObject>()

    fun getChannelInfo() {
        launch({
            // Must come before parseChannelData, which reads channelData.value.
            channelData.value = Repository.getChannelList()
            parseChannelData()
        }, {
            // on failure, retry after a short delay
            launch {
                delay(3000)
                // There is no retry limit, so this repeats every 3000 ms until a load succeeds.
                getChannelInfo()
            }
        })
    }

    private fun parseChannelData() {
        // A null channelData or result reaches parseChannel as null.
        channelConfig.value = XmlUtils.parseChannel(channelData.value?.result)
    }

    fun getUrls() {
        launch({
            urlData.value = Repository.getH5Url()
            Log.i("----------", "${urlData.value}")
        }, {
            // on failure, retry after a short delay
            launch {
                delay(5000)
                // This also retries without a limit, every 5000 ms.
                getUrls()
            }
        })
    }

    fun getUserInfo() {
        withoutLoadingLaunch({
            // No failure handler is passed, so this load does not retry.
            userData.value = Repository.getUserInfos()
        })
    }

}
