package com.mi.huan.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.mi.huan.R
import com.mi.huan.base.extension.getStringRes
import com.mi.huan.model.LoadState
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * Base view model whose launch helpers turn failures into readable messages and, for some helpers,
 * into LoadState updates.
 */
open class BaseVM : ViewModel() {

    val loadState = MutableLiveData<LoadState>()

    // A lone trailing lambda is the block, not the error handler.
    open fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block, {})

    open fun launch(block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit = {}) {
        // The handler receives the Throwable rethrown by parseException, so error sees the
        // mapped message rather than the original exception.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            error.invoke(throwable)
        }) {
            try {
                block()
            } catch (exception: Exception) {
                parseException(exception)
            }
        }
    }

    open fun loadingLaunch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        launch(
            {
                // viewModelScope runs on the main dispatcher, so value can be set directly.
                // Success is posted only if block returns normally. On failure error posts Fail
                // instead.
                loadState.value = LoadState.Loading()
                block.invoke(this)
                loadState.value = LoadState.Success()
            },
            {
                loadState.value = LoadState.Fail(it.message ?: getStringRes(R.string.response_return_error))
            }
        )
    }

    open fun customLoadingLaunch(
        block: suspend CoroutineScope.() -> Unit,
        block2: (() -> Unit)? = null,
        pageState: MutableLiveData<LoadState>? = null
    ) {
        launch(
            {
                // With a null pageState no LoadState is reported at all.
                pageState?.value = LoadState.Loading()
                block.invoke(this)
                pageState?.value = LoadState.Success()
            },
            {
                pageState?.value = LoadState.Fail(it.message ?: getStringRes(R.string.response_return_error))
            }
        )
    }

    open fun withoutLoadingLaunch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Nothing is posted to loadState here, and errors are dropped.
        launch(block)
    }

    // Maps the exception to a user-facing message and rethrows it so the exception handler receives it.
    private fun parseException(exception: Exception) {
        // The rethrown Throwable has no cause, so this is the only record of the original stack
        // trace.
        exception.printStackTrace()
        throw Throwable(
            when (exception) {
                is HttpException -> getStringRes(R.string.bad_network)
                is ConnectException -> getStringRes(R.string.connect_error)
                is UnknownHostException -> getStringRes(R.string.connect_error)
                is InterruptedIOException -> getStringRes(R.string.connect_timeout)
                is JsonParseException, is JSONException, is ParseException -> getStringRes(R.string.parse_error)
                else -> getStringRes(R.string.unknown_error)
            }
        )
    }

}
