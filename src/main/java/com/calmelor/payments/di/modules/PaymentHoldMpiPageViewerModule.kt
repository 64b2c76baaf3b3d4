/*
 * Provides the hold-payment MPI page viewer for PaymentData, obtained from the scoped
 * PaymentMpiPageViewersBuilder.
 */
package com.calmelor.payments.di.modules

import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.managers.pay.PaymentMpiPageViewersBuilder
import com.calmelor.payments.core.mpi.MpiPageViewer
import com.calmelor.payments.di.component.PaymentScope
import dagger.Module
import dagger.Provides

@Module
class PaymentHoldMpiPageViewerModule {

	@PaymentScope
	@Provides
	fun providePageViewer(builder: PaymentMpiPageViewersBuilder): MpiPageViewer<PaymentData> {
		// Calls providePaymentHoldMpiPageViewer rather than the build method that the card module
		// uses.
		return builder.providePaymentHoldMpiPageViewer()
	}
}
