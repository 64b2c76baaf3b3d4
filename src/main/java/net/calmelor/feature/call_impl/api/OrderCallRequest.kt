/*
 * Request body for the order-call endpoint, which Gson writes with snake_case keys.
 */
package net.calmelor.feature.call_impl.api

import com.google.gson.annotations.SerializedName

internal data class OrderCallRequest(
	@SerializedName("order_type")
	val orderType: String,
	@SerializedName("order_id")
	val orderId: Int
)
