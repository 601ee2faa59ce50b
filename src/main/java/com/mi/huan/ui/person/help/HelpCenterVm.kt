package com.mi.huan.ui.person.help

import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.json.HelpListBean
import com.mi.huan.repository.net.Repository

class HelpCenterVm : BaseVM() {

    //数据
    val helpData = MutableLiveData<HelpListBean>()

    //当前页
    var pageParam = 1

    fun getList(page:Int){
        // Set before the request starts so the loading state reads the page, and again with the
        // result, so the observer pairs each result with its own page.
        pageParam = page
        loadingLaunch({
            val data = Repository.getHelpList(page)
            pageParam = page
            helpData.value = data
        })
    }

}
