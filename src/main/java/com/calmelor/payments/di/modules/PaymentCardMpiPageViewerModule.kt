/*
 * Provides the card-payment MPI page viewer for PaymentData by delegating to the scoped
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
class PaymentCardMpiPageViewerModule {

	@PaymentScope
	@Provides
	fun providePageViewer(builder: PaymentMpiPageViewersBuilder): MpiPageViewer<PaymentData> {
		// Because this binding is scoped, the builder runs it once per component.
		return builder.buildPaymentMpiPageViewer()
	}
}
