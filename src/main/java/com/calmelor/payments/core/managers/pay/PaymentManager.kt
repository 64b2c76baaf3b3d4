/*
 * Routes card and hold payments to two MPI page viewers and passes the payment-sheet calls through
 * to PayConfigurator. Each payment kind has two overloads: one takes the caller's listener, and
 * the other falls back to a private PaymentResultListenerWrapper. That wrapper's paymentResult
 * flow is exposed as resultPay or resultHold. Callers using the default overloads observe those
 * flows instead of supplying a listener.
 */
package com.calmelor.payments.core.managers.pay

import android.app.Activity
import com.calmelor.payments.PaymentResultListener
import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.managers.PaymentResultListenerWrapper
import com.calmelor.payments.core.mpi.MpiPageViewer
import com.calmelor.payments.core.mpi.result.PaymentResult
import com.calmelor.payments.core.payconfigurator.OnPayAvailableChecked
import com.calmelor.payments.core.payconfigurator.PayConfigurator
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

internal class PaymentManager @Inject constructor(
    private val payConfigurator: PayConfigurator,
    private val paymentCardMpiPageViewer: MpiPageViewer<PaymentData>,
    private val paymentHoldMpiPageViewer: MpiPageViewer<PaymentData>
) {

    /**
     * Pay and hold use separate wrappers, so the hold flow is fed only through the default payHold
     * and the pay flow only through the default pay.
     */
    private val payListenerWrapper = PaymentResultListenerWrapper()
    private val holdListenerWrapper = PaymentResultListenerWrapper()

    val resultPay: StateFlow<PaymentResult?> = payListenerWrapper.paymentResult
    val resultHold: StateFlow<PaymentResult?> = holdListenerWrapper.paymentResult

    suspend fun pay(paymentData: PaymentData, autoClose: Boolean, jsInject: String? = null) =
        pay(paymentData, autoClose, payListenerWrapper, jsInject)

    suspend fun pay(
        paymentData: PaymentData,
        autoClose: Boolean,
        listener: PaymentResultListener,
        jsInject: String? = null
    ) =
        paymentCardMpiPageViewer.open(paymentData, autoClose, listener, jsInject)

    suspend fun payHold(paymentData: PaymentData, autoClose: Boolean) =
        payHold(paymentData, autoClose, holdListenerWrapper)

    suspend fun payHold(paymentData: PaymentData, autoClose: Boolean, listener: PaymentResultListener) =
        paymentHoldMpiPageViewer.open(paymentData, autoClose, listener)

    /**
     * Only cost, gateway and merchantId are taken from paymentData and passed on together with the
     * allowed card networks.
     */
    fun showGooglePaySheet(activity: Activity, paymentData: PaymentData, cardNetworks: Array<String>) =
        payConfigurator.requestPayPayment(
            activity,
            paymentData.cost,
            paymentData.gateway,
            paymentData.merchantId,
            cardNetworks
        )

    fun configureGooglePay(listener: OnPayAvailableChecked) =
        payConfigurator.configurePay(listener)

    /**
     * Releases the result receiver of both viewers. A successful open registers it again, so call
     * this once results are no longer wanted.
     */
    fun unRegisterReceiver() {
        paymentCardMpiPageViewer.unRegisterReceiver()
        paymentHoldMpiPageViewer.unRegisterReceiver()
    }
}
