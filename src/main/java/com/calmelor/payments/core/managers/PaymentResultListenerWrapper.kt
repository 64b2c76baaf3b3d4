/*
 * Turns PaymentResultListener callbacks into a StateFlow of the latest PaymentResult, starting at
 * null until the first callback. Each callback replaces the value. Because StateFlow conflates and
 * skips equal values, a slow collector can miss a loading state followed quickly by success.
 */
package com.calmelor.payments.core.managers

import com.calmelor.payments.PaymentResultListener
import com.calmelor.payments.core.mpi.result.PaymentResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentResultListenerWrapper : PaymentResultListener {
    private val _paymentResult = MutableStateFlow<PaymentResult?>(null)
    val paymentResult: StateFlow<PaymentResult?> = _paymentResult.asStateFlow()

    override fun onLoading() {
        _paymentResult.value = PaymentResult.loading()
    }

    override fun onSuccess() {
        _paymentResult.value = PaymentResult.success()
    }

    override fun onCanceled() {
        _paymentResult.value = PaymentResult.cancel()
    }

    override fun onError(throwable: Throwable?) {
        _paymentResult.value = PaymentResult.error(throwable)
    }
}
