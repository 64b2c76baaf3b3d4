/*
 * Gson model of a reply that holds a card list under "data" and a result flag.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
	@SerializedName("data")
	val cards: List<CardsInfoResponse>,
	@SerializedName("result")
	val result: Boolean
)
