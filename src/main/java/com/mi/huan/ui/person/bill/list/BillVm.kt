/*
 * Fetches four kinds of bill lists page by page from Repository and publishes each result in its
 * own LiveData. Every getter first records the requested page in pageParam and then runs the fetch
 * inside loadingLaunch, so observers can pair the loaded data with its page number.
 */
package com.mi.huan.ui.person.bill.list

import androidx.lifecycle.MutableLiveData

import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.json.AllBillBean
import com.mi.huan.model.json.ShareBillBean
import com.mi.huan.model.json.TaskBillBean
import com.mi.huan.model.json.WithdrawBillBean
import com.mi.huan.repository.net.Repository

class BillVm : BaseVM() {

    /**
     * 所有账单
     */
    val allBillData = MutableLiveData<AllBillBean>()

    /**
     * 任务收入
     */
    val taskBillData = MutableLiveData<TaskBillBean>()

    /**
     * 分享收入
     */
    val shareBillData = MutableLiveData<ShareBillBean>()

    /**
     * 提现记录
     */
    val withdrawBillData = MutableLiveData<WithdrawBillBean>()

    /**
     * Last page requested by any of the four getters. One field is shared by all lists, so it only
     * matches the list that was fetched most recently.
     */
    var pageParam = 1

    fun getAllList(page: Int) {
        pageParam = page
        loadingLaunch {
            allBillData.value = Repository.getAllBill(page)
        }
    }

    fun getTaskList(page: Int) {
        pageParam = page
        loadingLaunch {
            taskBillData.value = Repository.getTaskBill(page)
        }
    }

    fun getShareList(page: Int) {
        pageParam = page
        loadingLaunch {
            shareBillData.value = Repository.getShareBill(page)
        }
    }

    fun getWithdrawList(page: Int) {
        pageParam = page
        loadingLaunch {
            withdrawBillData.value = Repository.getWithdrawBill(page)
        }
    }

}
