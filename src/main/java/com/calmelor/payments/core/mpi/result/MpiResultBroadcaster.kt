/*
 * Sends the final payment state as a broadcast limited to this app, through one shared instance. A
 * receiver registered for the same action passes that state on to the payment listener.
 */
package com.calmelor.payments.core.mpi.result

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleObserver

class MpiResultBroadcaster private constructor(
    private val context: Context
) : LifecycleObserver {

    fun sendResult(result: PaymentState) {
        context.sendBroadcast(
            Intent(ACTION_MPI_RESULT).apply {
                putExtra(MPI_RESULT_KEY, result)
                // Only this app's own package can receive the result.
                setPackage(context.packageName)
            }
        )
    }

    companion object {
        @Volatile
        private var instance: MpiResultBroadcaster? = null
        fun getInstance(
            context: Context
        ): MpiResultBroadcaster =
            synchronized(this) {
                // The context from the first call is kept, and contexts passed in later calls are
                // ignored.
                instance ?: MpiResultBroadcaster(context).also { instance = it }
            }
    }
}
