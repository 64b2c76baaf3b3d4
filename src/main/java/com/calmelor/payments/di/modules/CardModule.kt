/*
 * Provides the MPI page viewer that adds a card and yields SubscriptionData, cached once per
 * PaymentScope.
 */
package com.calmelor.payments.di.modules

import android.content.Context
import com.calmelor.payments.core.api.PaymentApiClient
import com.calmelor.payments.core.data.SubscriptionData
import com.calmelor.payments.core.mpi.MpiPageViewer
import com.calmelor.payments.core.mpi.result.MpiResultReceiver
import com.calmelor.payments.di.component.PaymentScope
import dagger.Module
import dagger.Provides

@Module
class CardModule {

	@PaymentScope
	@Provides
	fun provideCardAddMpiPageViewer(
		context: Context,
		apiClient: PaymentApiClient,
		mpiResultReceiver: MpiResultReceiver
	): MpiPageViewer<SubscriptionData> {
		// Passes the client's addCard as a bound method reference, together with the scoped result
		// receiver.
		return MpiPageViewer(context, apiClient::addCard, mpiResultReceiver)
	}
}
