/*
 * Turns WebView URLs into payment results for the activity. It shortens URLs for display, asks the
 * result detector about each started page and broadcasts any answer. It also records whether a
 * cancel is still owed when the screen closes.
 */
package com.calmelor.payments.core.mpi.ui

import androidx.lifecycle.ViewModel

import com.calmelor.payments.core.mpi.MpiResultDetector
import com.calmelor.payments.core.mpi.result.MpiResultBroadcaster
import com.calmelor.payments.core.mpi.result.PaymentState
import com.calmelor.payments.utils.extensions.empty

import java.net.URL

import javax.inject.Inject

internal class MpiViewModel @Inject constructor(
    private val mpiResultDetector: MpiResultDetector,
    private val broadcaster: MpiResultBroadcaster
) : ViewModel() {

    /**
     * Starts true, so closing before any page decides the payment reports CANCEL.
     */
    var needCancel = true

    // Функция для отобржения свокращенного формата урла вида https://Host
    fun createShortHost(urlString: String?) = urlString?.takeIf {
        it.isNotEmpty()
    }?.let {
        val url = URL(it)
        "${url.protocol}://${url.host}"
    } ?: String.empty

    // Функция для детектирования success result
    fun isSuccessUrl(url: String?): Boolean? {
        // Reset on every page start. If an undecided page follows a decided one, a cancel is owed
        // again.
        needCancel = true
        return mpiResultDetector.isSuccessResultUrl(url)?.also {
            onResult(
                paymentState = if (it) PaymentState.SUCCESS else PaymentState.ERROR
            )
            // Cleared only after the result broadcast has been sent.
            needCancel = false
        }
    }

    fun onCancel() {
        onResult(paymentState = PaymentState.CANCEL)
    }

    private fun onResult(paymentState: PaymentState) {
        broadcaster.sendResult(
            result = paymentState
        )
    }
}
