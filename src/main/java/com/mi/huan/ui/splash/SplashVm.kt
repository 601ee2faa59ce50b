/*
 * Fetches the raw channel response from the repository, keeps it, and publishes the channel list
 * parsed from its result field. A failed fetch is retried indefinitely.
 */
package com.mi.huan.ui.splash

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.repository.net.Repository
import com.mi.huan.utils.XmlUtils
import kotlinx.coroutines.delay

class SplashVm : BaseVM() {

    val channelData = MutableLiveData<ChannelBean>()
    val channelConfig = MutableLiveData<List<XmlUtils.ChannelXmlBean>>()


    fun getChannelInfo(){
        launch({
            val data = Repository.getChannelList()
            channelData.value = data
            // This runs after channelData is assigned because the parse reads channelData.value,
            // so observers of channelConfig can rely on channelData being set.
            parseChannelData()
        },{
            // on failure, retry after three seconds
            launch {
                delay(3000)
                getChannelInfo()
            }
        })
    }

    private fun parseChannelData(){
        val data = XmlUtils.parseChannel(channelData.value?.result)
        channelConfig.value = data
    }

}
