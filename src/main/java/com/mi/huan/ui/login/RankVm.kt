/*
 * ViewModel that holds the latest ranking in rankData; getRankList fetches it inside BaseVM's
 * loadingLaunch, which also feeds loadState.
 */
package com.mi.huan.ui.login

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.json.RankBean
import com.mi.huan.repository.net.Repository

/**
 * 排行榜model
 */
class RankVm : BaseVM() {
    val rankData = MutableLiveData<RankBean?>()

    fun getRankList(date: String) {
        loadingLaunch(
            {
                rankData.value = Repository.getRankList(date, date)
            }
        )
    }
}
