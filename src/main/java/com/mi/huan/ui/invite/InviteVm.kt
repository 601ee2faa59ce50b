/*
 * Holds the invite screen's data as LiveData for the UI to observe. getInfo loads the invite info
 * and then the rule in order inside loadingLaunch. getRule fetches only the rule, and
 * getUserInvite fetches the user's invite record.
 */
package com.mi.huan.ui.invite

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.repository.net.Repository
import kotlinx.coroutines.delay
import org.json.JSONObject

class InviteVm : BaseVM() {
    val inviteInfoData = MutableLiveData<JSONObject?>()
    val userInvite = MutableLiveData<JSONObject>()
    val inviteRuleData = MutableLiveData<JSONObject?>()

    fun getInfo(){
        loadingLaunch {
            inviteInfoData.value=Repository.getInviteInfo()
            inviteRuleData.value =Repository.getInviteRule()
        }
    }

    fun getRule(){
        launch({
        inviteRuleData.value =Repository.getInviteRule()
        }){
            // on failure, retry after 10 seconds
            launch {
                delay(10*1000)
                // Each failure schedules another call, so retries repeat with no cap until the
                // request succeeds.
                getRule()
            }
        }
    }

    fun getUserInvite(){
        launch {
            userInvite.value=Repository.getUserInvite()
        }
    }
}
