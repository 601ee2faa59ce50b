/*
 * Wraps each CommonApi endpoint in a suspend function that returns either a typed bean or a raw
 * JSONObject. When the server reports no success, the function throws a Throwable instead of
 * returning. Calls that return beans go through preProcessData, which checks the bean's success
 * string. Calls that return a ResponseBody go through preProcessRawData, which reads and parses
 * the body and checks its success field. Most functions move the call and the check onto
 * Dispatchers.IO, but login and getLoginCode do not. Callers learn of failures only through thrown
 * exceptions, with the server's tips text as the message when present.
 */
package com.mi.huan.repository.net

import com.mi.huan.R
import com.mi.huan.base.extension.getStringRes
import com.mi.huan.model.BaseBean
import com.mi.huan.model.json.AllBillBean
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.model.json.HelpListBean
import com.mi.huan.model.json.ImageListBean
import com.mi.huan.model.json.NoticeBean
import com.mi.huan.model.json.RankBean
import com.mi.huan.model.json.ShareBillBean
import com.mi.huan.model.json.TaskBillBean
import com.mi.huan.model.json.WithdrawBillBean
import com.mi.huan.repository.net.api.CommonApi
import com.mi.huan.repository.net.helper.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject

object Repository {
    /**
     * Built on first use from the ApiManager singleton and then shared by every function in this
     * object, so ApiManager must be able to create the api by the time the first request runs.
     */
    internal val api by lazy { ApiManager.getInstance().createApi(CommonApi::class.java) }

    @Throws(Throwable::class)
    internal fun <T : BaseBean> preProcessData(response: T): T {
        if (response.success != "true") {
            throw Throwable(response.tips ?: getStringRes(R.string.response_return_error))
        }
        return response
    }

    @Throws(Throwable::class)
    internal fun preProcessRawData(response: ResponseBody): JSONObject {
        val jsonObject = JSONObject(response.string())
        if (!jsonObject.optBoolean("success")) {
            throw Throwable(
                jsonObject.optString(
                    "tips",
                    getStringRes(R.string.response_return_error)
                )
            )
        }

        return jsonObject
    }


    /**
     * Runs on the caller's dispatcher rather than Dispatchers.IO, so reading and parsing the body
     * happen wherever the calling coroutine runs.
     */
    suspend fun login(    brand: String?,
                          bssid: String?,
                          model: String,
                          version: String,
                          os: String,
                          androidid: String,
                          imei: String,
                          mac: String,
                          imsi: String,
                          latitude: String?,
                          longitude: String?,
                          root: String,
                          sign: String,
                          username: String,
                          password: String?,
                          isregister: String,
                          captcha: String? = null) : JSONObject{
        // Arguments are passed by position, so their order must match CommonApi.register exactly.
        // A null value is left out of the form.
        return preProcessRawData(api.register(
            brand,
            bssid,
            model,
            version,
            os,
            androidid,
            imei,
            mac,
            imsi,
            latitude,
            longitude,
            root,
            sign,
            username,
            password,
            isregister,
            captcha
        ))
    }

    /**
     * Like login, this skips the switch to Dispatchers.IO, so the body is read and parsed on the
     * caller's dispatcher.
     */
    suspend fun getLoginCode(phone: String, key: String): JSONObject {
        return preProcessRawData(api.getLoginCode(phone, key))
    }

    suspend fun requestShowParent(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.showParent())
        }
    }

    suspend fun requestCancelParent(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.notParent())
        }
    }

    suspend fun setParent(parentID: String): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.setParent(parentID))
        }
    }

    suspend fun hasNewReward(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.hasNewReward())
        }
    }

    /**
     * The reply is parsed and checked, then discarded. As with the other Unit-returning functions
     * below, a caller learns of success only from the absence of an exception.
     */
    suspend fun getNewReward() {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.newAccountReward())
        }
    }

    /**
     * The bean arrives already converted by the api call, so only the success check runs here.
     */
    suspend fun requestNotice(): NoticeBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.requestNotices())
        }
    }

    suspend fun getBanner(): ImageListBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getImages())
        }
    }

    suspend fun getUserInfo(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getUserInfo())
        }
    }

    suspend fun getVersionInfo(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getVersionInfo())
        }
    }

    /**
     * Whatever the call returns is dropped without a success check, so only an exception thrown by
     * the call itself reaches the caller.
     */
    suspend fun uploadThumb(parts: List<MultipartBody.Part>) {
        return withContext(Dispatchers.IO) {
            api.uploadThumb(parts)
        }
    }

    suspend fun saveUserInfo(nickname: String, email: String) {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.saveInfo(nickname, email))
        }
    }

    suspend fun getInviteRule(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getInviteRule())
        }
    }

    suspend fun getInviteInfo(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getInviteInfo())
        }
    }

    suspend fun getSignInfo(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getSignInfo())
        }
    }

    suspend fun requestSign() {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.sign())
        }
    }

    suspend fun getSignRed() {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getSignRed())
        }
    }

    suspend fun withdrawMoney(money: String): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.withdraw(money))
        }
    }

    suspend fun getWithdrawHb(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getWithdrawHb())
        }
    }

    suspend fun getVerCode(phone: String) {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.sendVerCode(phone))
        }
    }

    suspend fun bindPhone(phone: String, code: String) {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.setPhoneNumber(phone, code))
        }
    }

    /**
     * The page number is passed through unchanged; no range check is done here, and the same holds
     * for the bill queries below.
     */
    suspend fun getHelpList(page: Int): HelpListBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getHelpList(page))
        }
    }

    suspend fun bindZfb(account: String, name: String) {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.saveAlipay(account, name))
        }
    }

    suspend fun bindWx(account: String, name: String) {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.saveWx(account, name))
        }
    }

    /**
     * Each bill type has its own bean and endpoint, but all share the same paging and success
     * handling.
     */
    suspend fun getAllBill(page: Int): AllBillBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getAllBill(page))
        }
    }

    suspend fun getTaskBill(page: Int): TaskBillBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getTaskBill(page))
        }
    }

    suspend fun getShareBill(page: Int): ShareBillBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getShareBill(page))
        }
    }

    suspend fun getWithdrawBill(page: Int): WithdrawBillBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getWithdrawBill(page))
        }
    }

    suspend fun getWithdrawMoneys(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getWithdrawMoneys())
        }
    }

    suspend fun getChannelList(): ChannelBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getChannelList())
        }
    }

    suspend fun getH5Url(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.getH5Url())
        }
    }

    /**
     * Named arguments bind to CommonApi's parameters by name, so unlike login the order of these
     * two values does not matter.
     */
    suspend fun getRankList(startDate: String, endDate: String): RankBean {
        return withContext(Dispatchers.IO) {
            preProcessData(api.getRankList(startDate = startDate, endDate = endDate))
        }
    }

    suspend fun getUserInvite(): JSONObject {
        return withContext(Dispatchers.IO) {
            preProcessRawData(api.userInvite())
        }
    }

    /**
     * Hits the same endpoint as getUserInfo but never checks the success field. The parsed body is
     * returned even when the server reports failure, and only unparsable JSON or a failing call
     * throws.
     */
    suspend fun getUserInfos(): JSONObject {
        return withContext(Dispatchers.IO) {
            JSONObject(api.getUserInfo().string())
        }
    }

}
