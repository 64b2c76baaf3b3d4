/*
 * Runs an API call that yields MPI data and opens MpiActivity with it, reporting progress and
 * failures to a PaymentResultListener. open first signals loading and then awaits apiMethod. After
 * that it either reports an error, or registers the result receiver with the listener and starts
 * the activity. Results after that point reach the listener through the receiver.
 */
package com.calmelor.payments.core.mpi

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import com.calmelor.api.result.ApiResult
import com.calmelor.payments.PaymentResultListener
import com.calmelor.payments.core.data.MpiData
import com.calmelor.payments.core.mpi.result.MpiResultReceiver
import com.calmelor.payments.core.mpi.ui.MpiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MpiPageViewer<TypeParams>(
    context: Context,
    private val apiMethod: suspend (TypeParams) -> ApiResult<MpiData>,
    private val mpiResultReceiver: MpiResultReceiver
) : LifecycleObserver {
    /**
     * The application context is used for registering, building the intent and starting the
     * activity, so the passed context is not kept.
     */
    private val appContext = context.applicationContext

    suspend fun open(
        params: TypeParams,
        autoClose: Boolean,
        listener: PaymentResultListener,
        jsInject: String? = null
    ) {
        handleOnLoading(listener)
        // apiMethod runs in the caller's coroutine context; only the listener callbacks are
        // switched to the main dispatcher.
        when (val result = apiMethod(params)) {
            is ApiResult.Success -> handleApiResult(
                result.value,
                autoClose,
                listener,
                jsInject
            )
            is ApiResult.Failure<*> -> handleError(result.error, listener)
        }
    }

    private suspend fun handleOnLoading(listener: PaymentResultListener) {
        withContext(Dispatchers.Main) {
            listener.onLoading()
        }
    }

    private suspend fun handleApiResult(
        data: MpiData?,
        autoClose: Boolean,
        listener: PaymentResultListener,
        jsInject: String? = null
    ) {
        // A success carrying null data is reported through onError, the same way as an API
        // failure.
        if (data == null) {
            handleError(IllegalStateException("Mpi data is null"), listener)
            return
        }
        showMpiScreen(data, autoClose, listener, jsInject)
    }

    private suspend fun handleError(throwable: Throwable?, listener: PaymentResultListener) {
        withContext(Dispatchers.Main) {
            listener.onError(throwable)
        }
    }

    private fun showMpiScreen(
        mpiData: MpiData,
        autoCancel: Boolean,
        listener: PaymentResultListener,
        jsInject: String?
    ) {
        // Registered before the activity starts, so the listener is in place before the screen can
        // produce a result.
        mpiResultReceiver.registerReceiver(appContext, listener)
        val intent = MpiActivity.createIntent(appContext, mpiData, autoCancel, jsInject)
        // Needed because startActivity is called on the application context rather than on an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext.startActivity(intent)
    }

    fun unRegisterReceiver() {
        mpiResultReceiver.unRegisterReceiver(appContext)
    }
}
