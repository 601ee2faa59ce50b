package com.mi.huan.repository.net.helper

import android.text.TextUtils
import com.mi.huan.base.App
import com.mi.huan.base.Constant
import com.mi.huan.utils.SPUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the app's server (Constant.BASE_URL). Requests that need the login token carry
 * the saved one (pref "strtokey") in the "token" header.
 */
class ApiManager private constructor() {

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val token = SPUtils.getPrefString("strtokey", "")
            if (Constant.needAddToken(request) && !TextUtils.isEmpty(token)) {
                chain.proceed(request.newBuilder().header("token", token).build())
            } else {
                chain.proceed(request)
            }
        }
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(Constant.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(App.app.gson))
        .build()

    fun <T> createApi(clazz: Class<T>): T = retrofit.create(clazz)

    companion object {
        private val INSTANCE by lazy { ApiManager() }

        @JvmStatic
        fun getInstance(): ApiManager = INSTANCE
    }
}
