/*
 * Retrofit service that posts an OrderCallRequest and decodes the reply into an OrderCallResponse.
 */
package net.calmelor.feature.call_impl.api

import retrofit2.http.Body
import retrofit2.http.POST

internal interface OrderCallApiService {

	@POST("v1/order-call/")
	suspend fun createOrderCall(@Body body: OrderCallRequest): OrderCallResponse
}
