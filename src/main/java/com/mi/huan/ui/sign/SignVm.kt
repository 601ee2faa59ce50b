/*
 * Holds the sign-in screen's LiveData and runs its network calls through Repository using BaseVM's
 * launch helpers. Each call writes its result to its own LiveData, which the activity observes.
 */
package com.mi.huan.ui.sign

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mi.huan.base.vm.BaseVM
import com.mi.huan.model.LoadState
import com.mi.huan.repository.net.Repository
import kotlinx.coroutines.delay
import org.json.JSONObject

class SignVm : BaseVM() {
    val signData = MutableLiveData<Boolean>()
    val signInfoData = MutableLiveData<JSONObject>()
    val signInfoState = MutableLiveData<LoadState>()
    val getRedData = MutableLiveData<Boolean>()
    val urlData = MutableLiveData<JSONObject>()


    fun getSignInfo() {
        // Passes signInfoState as pageState, which is the LiveData the activity watches for
        // first-load and refresh states.
        customLoadingLaunch({
            val info = Repository.getSignInfo()
            signInfoData.value = info
            Log.i("**************a", info.toString())
        }, pageState = signInfoState)
    }

    fun sign() {
        Log.i("************ressig", "aCASC")

        loadingLaunch( {
            Log.i("************ressig", "aCASC")
            Repository.requestSign()
            Log.i("************ressig", "aCASC")
            // Set only after requestSign returns without throwing, so the activity reacts only to
            // a completed sign.
            signData.value = true
        })
    }

    fun getSignRed() {
        loadingLaunch({
            Repository.getSignRed()
            getRedData.value = true
        })
    }

    fun getUrls() {
        // The failure block starts a new launch that calls getUrls again, so failed requests keep
        // retrying with no limit on attempts.
        launch({
           val info =  Repository.getH5Url()
            urlData.value = info
            Log.i("----------", info.toString())
        }) {
            // On failure, retry after five seconds
            launch({
                // The delay suspends the coroutine instead of blocking the thread during the
                // five-second wait.
                delay(5000)
                getUrls()
            })

        }
    }
}
