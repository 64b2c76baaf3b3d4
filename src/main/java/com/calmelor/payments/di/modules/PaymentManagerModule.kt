/*
 * Provides the PaymentMpiPageViewersBuilder that the card and hold page-viewer modules depend on,
 * once per PaymentScope.
 */
package com.calmelor.payments.di.modules

import android.content.Context
import com.calmelor.payments.core.api.PaymentApiClient
import com.calmelor.payments.core.managers.pay.PaymentMpiPageViewersBuilder
import com.calmelor.payments.core.mpi.result.MpiResultReceiver
import com.calmelor.payments.di.component.PaymentScope
import dagger.Module
import dagger.Provides

@Module
class PaymentManagerModule {

	@PaymentScope
	@Provides
	fun providePageViewerBuilder(
		context: Context,
		apiClient: PaymentApiClient,
		mpiResultReceiver: MpiResultReceiver
	): PaymentMpiPageViewersBuilder {
		// The builder receives the same scoped result receiver that the card-add viewer gets in
		// CardModule.
		return PaymentMpiPageViewersBuilder(context, apiClient, mpiResultReceiver)
	}
}
