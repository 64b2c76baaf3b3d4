/*
 * Declares the Retrofit endpoints used by PaymentApiClient. Payment, hold and card addition POST a
 * JSON body and return MpiData. Removal returns a boolean result wrapper. Each response comes back
 * as ApiResult.
 */
package com.calmelor.payments.core.api

import com.calmelor.api.result.ApiResult
import com.calmelor.payments.core.data.CardAddData
import com.calmelor.payments.core.data.CardInfo
import com.calmelor.payments.core.data.CardRemoveData
import com.calmelor.payments.core.data.CardRemoveResult
import com.calmelor.payments.core.data.ExtendedPaymentData
import com.calmelor.payments.core.data.MpiData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentApiService {

	@POST("api/payment/card")
	suspend fun paymentCard(@Body paymentData: ExtendedPaymentData): ApiResult<MpiData>

	@POST("api/payment/hold")
	suspend fun paymentHold(@Body paymentData: ExtendedPaymentData): ApiResult<MpiData>

	@POST("api/card/add")
	suspend fun addCard(@Body cardAddData: CardAddData): ApiResult<MpiData>

	@POST("api/card/remove")
	suspend fun cardRemove(@Body data: CardRemoveData): ApiResult<CardRemoveResult>

	/**
	 * This is the only GET endpoint, and it takes no parameters.
	 */
	@GET("api/card/info")
	suspend fun cardInfo(): ApiResult<List<CardInfo>>

}
