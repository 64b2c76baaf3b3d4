/*
 * Wraps the Retrofit payment service so callers pass plain payment or subscription data and the
 * client adds the configured acquiring type name and source to each request body. Card payment and
 * hold both go through createExtendedPaymentData. Card addition builds its own body with a derived
 * callback URL. Card removal and card listing forward to the service unchanged.
 */
package com.calmelor.payments.core.api

import com.calmelor.api.result.ApiResult
import com.calmelor.payments.core.data.CardAddData
import com.calmelor.payments.core.data.CardInfo
import com.calmelor.payments.core.data.CardRemoveData
import com.calmelor.payments.core.data.CardRemoveResult
import com.calmelor.payments.core.data.ExtendedPaymentData
import com.calmelor.payments.core.data.MpiData
import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.data.SubscriptionData

import javax.inject.Inject

class PaymentApiClient @Inject constructor(
	config: PaymentConfig,
	private val apiService: PaymentApiService
) {

	/**
	 * The enum's name string is read once at construction, so AcquiringType.TINKOFF is sent as
	 * "TINKOFF".
	 */
	private val acquiringType = config.acquiringType.name
	private val source = config.source


	suspend fun paymentCard(paymentData: PaymentData): ApiResult<MpiData> {
		val data = createExtendedPaymentData(paymentData)
		return apiService.paymentCard(data)
	}

	suspend fun paymentHold(paymentData: PaymentData): ApiResult<MpiData> {
		val data = createExtendedPaymentData(paymentData)
		return apiService.paymentHold(data)
	}

	suspend fun addCard(subData: SubscriptionData): ApiResult<MpiData> {
		// The callback URL is joined with no separator: callBackUrl "cb/" with subscriptionType 3
		// gives "cb/3/start", so any slash must already be in callBackUrl.
		val data = CardAddData(
			subData.userId,
			acquiringType,
			source,
			"${subData.callBackUrl}${subData.subscriptionType}/start"
		)
		return apiService.addCard(data)
	}

	suspend fun cardRemove(cardId: String): ApiResult<CardRemoveResult> {
		return apiService.cardRemove(CardRemoveData(cardId))
	}

	suspend fun cardInfo(): ApiResult<List<CardInfo>> {
		return apiService.cardInfo()
	}

	/**
	 * Copies the eight PaymentData values in constructor order, then appends the two config
	 * values.
	 */
	private fun createExtendedPaymentData(paymentData: PaymentData): ExtendedPaymentData {
		return ExtendedPaymentData(
			paymentData.userId,
			paymentData.email,
			paymentData.cost,
			paymentData.gateway,
			paymentData.merchantId,
			paymentData.description,
			paymentData.isRecurring,
			paymentData.callBackUrl,
			acquiringType,
			source
		)
	}
}
