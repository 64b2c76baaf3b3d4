/*
 * Provides the payment HTTP API service, built once per PaymentScope from the shared HTTP client
 * factory.
 */
package com.calmelor.payments.di.modules

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.payments.core.api.PaymentApiService
import com.calmelor.payments.core.api.PaymentConfig
import com.calmelor.payments.di.component.PaymentScope
import dagger.Module
import dagger.Provides

@Module
class ApiModule {

	@PaymentScope
	@Provides
	fun providePaymentService(config: PaymentConfig, httpClientFactory: HttpClientFactory): PaymentApiService {
		// The base URL comes from PaymentConfig, and build creates the PaymentApiService
		// implementation.
		return ApiServiceBuilder(httpClientFactory)
			.setTargetUrl(config.targetUrl)
			.build(PaymentApiService::class.java)
	}
}
