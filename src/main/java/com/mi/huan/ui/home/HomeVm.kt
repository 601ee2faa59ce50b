/*
 * Home screen view model that loads a notice, a banner image list and a URL JSON object from
 * Repository and posts each into its own LiveData for the UI to observe. Each loader's error block
 * relaunches the same loader after a delay, with no retry limit.
 */
package com.mi.huan.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.json.ImageListBean
import com.mi.huan.model.json.NoticeBean
import com.mi.huan.repository.net.Repository
import kotlinx.coroutines.delay
import org.json.JSONObject

class HomeVm : BaseVM() {

    //公告
    val noticeData = MutableLiveData<NoticeBean>()

    //banner
    val bannerData = MutableLiveData<ImageListBean>()
    /**
     * Holds the JSON returned by Repository.getH5Url.
     */
    val urlData = MutableLiveData<JSONObject>()

    /**
     * On error, this waits 10 seconds and calls getNotice again, so a failing request repeats
     * until it succeeds. The value is set directly rather than posted, which LiveData allows only
     * on the main thread.
     */
    fun getNotice() {
        launch(block = {
            val resp = Repository.requestNotice()
            noticeData.value = resp
        }, error = {
            launch(block = {
                delay(10000)
                getNotice()
            })
        })
    }

    fun getBanners() {
        launch(block = {
            val resp = Repository.getBanner()
            bannerData.value = resp
        }, error = {
            launch(block = {
                delay(10000)
                getBanners()
            })
        })
    }

    /**
     * Follows the same retry pattern as getNotice, but waits 5 seconds, and logs each response.
     */
    fun getUrls(){
        launch(block = {
            val resp = Repository.getH5Url()
            urlData.value = resp
            Log.i("----------",resp.toString())
        }, error = {
            launch(block = {
                delay(5000)
                getUrls()
            })
        })

    }


}
