/*
 * Backs a withdrawal screen: each public method starts a repository call through a BaseVM loading
 * helper and writes string fields of the result into LiveData for the UI to observe. The three
 * calls share no state, so they can run in any order.
 */
package com.mi.huan.ui.person.bill.withdraw

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.LoadState
import com.mi.huan.repository.net.Repository

class WithdrawVm: BaseVM() {

    val withdrawTip = MutableLiveData<String>()
    val hasWithdrawHb = MutableLiveData<Boolean>()
    val withdrawHbTip = MutableLiveData<String>()
    val moneyData = MutableLiveData<String>()
    val moneyLoadingState = MutableLiveData<LoadState>()

    /**
     * hasWithdrawHb becomes true only when the "isred" string equals "0"; any other value sets it
     * false.
     */
    fun withdraw(money: String) {
        loadingLaunch(
            block = {
                val result = Repository.withdrawMoney(money)
                withdrawTip.value = result.optString("tips")
                hasWithdrawHb.value = result.optString("isred") == "0"
            }
        )
    }

    fun getWithdrawHb() {
        loadingLaunch(
            block = {
                val result = Repository.getWithdrawHb()
                withdrawHbTip.value = result.optString("tips")
            }
        )
    }

    fun getMoneys() {
        // Unlike the other two calls, this one reports its progress through moneyLoadingState.
        customLoadingLaunch(
            block = {
                val result = Repository.getWithdrawMoneys()
                moneyData.value = result.optString("alipaychar")
            },
            pageState = moneyLoadingState
        )
    }

}
