/*
 * Listens for the result broadcast and maps its payment state onto a listener's success, cancel or
 * error callback. One shared instance is registered with a context and listener before the result
 * arrives and is unregistered afterwards. Both calls swallow any exception. For example,
 * unregistering a receiver that was never registered throws an exception, and that exception is
 * dropped silently.
 */
package com.calmelor.payments.core.mpi.result

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.content.ContextCompat

import com.calmelor.payments.PaymentResultListener

class MpiResultReceiver private constructor() : BroadcastReceiver() {

    /**
     * Set only after registration succeeds. Unregistering does not clear it, so it keeps the last
     * listener.
     */
    private var listener: PaymentResultListener? = null

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Android 13 and later use the typed getSerializable. Older versions use a safe cast, so a
        // missing extra or one of another type becomes null.
        val paymentState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.extras?.getSerializable(MPI_RESULT_KEY, PaymentState::class.java)
        else @Suppress("DEPRECATION") intent?.extras?.getSerializable(MPI_RESULT_KEY) as? PaymentState
        // LOADING and a null state fall through and call nothing. ERROR is reported with no
        // throwable.
        when (paymentState) {
            PaymentState.SUCCESS -> listener?.onSuccess()
            PaymentState.CANCEL -> listener?.onCanceled()
            PaymentState.ERROR -> listener?.onError(null)
            else -> {}
        }
    }

    fun registerReceiver(
        context: Context,
        listener: PaymentResultListener
    ) = invokeActionWithReceiver {
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(ACTION_MPI_RESULT),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        this@MpiResultReceiver.listener = listener
    }


    fun unRegisterReceiver(
        context: Context
    ) = invokeActionWithReceiver {
        context.unregisterReceiver(this)
    }

    private fun invokeActionWithReceiver(action: () -> Unit) {
        try {
            action()
        } catch (_: Exception) {

        }
    }

    companion object {
        @Volatile
        private var instance: MpiResultReceiver? = null
        fun getInstance(
        ): MpiResultReceiver = synchronized(this) {
            instance ?: MpiResultReceiver().also { instance = it }
        }
    }
}
