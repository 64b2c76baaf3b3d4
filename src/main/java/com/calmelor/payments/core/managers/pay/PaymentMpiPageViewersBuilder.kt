/*
 * Creates MpiPageViewer instances for payment data, one bound to the card payment API call and one
 * to the hold call. Both get the same injected context and MpiResultReceiver, so unregistering
 * through either viewer acts on the receiver the other uses.
 */
package com.calmelor.payments.core.managers.pay

import android.content.Context
import com.calmelor.payments.core.api.PaymentApiClient
import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.mpi.MpiPageViewer
import com.calmelor.payments.core.mpi.result.MpiResultReceiver
import javax.inject.Inject

class PaymentMpiPageViewersBuilder @Inject constructor(
    private val context: Context,
    private val apiClient: PaymentApiClient,
    private val mpiResultReceiver: MpiResultReceiver
) {

    fun buildPaymentMpiPageViewer() =
        MpiPageViewer<PaymentData>(context, apiClient::paymentCard, mpiResultReceiver)

    fun providePaymentHoldMpiPageViewer() =
        MpiPageViewer<PaymentData>(context, apiClient::paymentHold, mpiResultReceiver)
}
