/*
 * Checks how BaseVM.loadingLaunch turns a failure thrown inside its block into a LoadState.Fail
 * message, and that a block that returns normally gives Success.
 */
package com.mi.huan.base.vm

import com.google.gson.JsonParseException
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.model.LoadState
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class BaseVMTest : AppTest() {
    class Vm : BaseVM()

    /**
     * Runs one block in a fresh view model so no state carries over, lets the main looper run
     * briefly for the launched work, and returns the resulting state.
     */
    private fun stateAfter(error: Throwable?): LoadState? {
        val vm = Vm()
        vm.loadingLaunch { error?.let { throw it } }
        settle(50)
        return vm.loadState.value
    }

    @Test
    fun loadingLaunchMapsFailuresToMessages() {
        val text = { id: Int -> App.app.getString(id) }
        // Each error maps to a string resource by its kind: a Retrofit HTTP error such as a 500
        // goes to bad_network, connect and unknown-host failures both go to connect_error, and
        // both JSON parse exception types go to parse_error.
        mapOf(
            HttpException(Response.error<Any>(500, "".toResponseBody())) to text(R.string.bad_network),
            ConnectException() to text(R.string.connect_error),
            UnknownHostException() to text(R.string.connect_error),
            SocketTimeoutException() to text(R.string.connect_timeout),
            JsonParseException("x") to text(R.string.parse_error),
            JSONException("x") to text(R.string.parse_error),
            IllegalStateException("x") to text(R.string.unknown_error),
            // A server's tips (a plain Throwable) reaches the screen as it is; none: the fallback.
            Throwable("余额不足") to "余额不足",
            Throwable() to text(R.string.response_return_error),
        ).forEach { (error, message) -> assertEquals(message, (stateAfter(error) as LoadState.Fail).msg) }
        assertTrue(stateAfter(null) is LoadState.Success)
    }
}
