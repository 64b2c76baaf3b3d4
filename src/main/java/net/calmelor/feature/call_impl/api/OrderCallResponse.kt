/*
 * Gson model of the order-call reply. Every field is nullable, so toSession checks the values
 * before it builds a session.
 */
package net.calmelor.feature.call_impl.api

import com.google.gson.annotations.SerializedName

internal data class OrderCallResponse(
	@SerializedName("direction")
	val direction: String?,
	@SerializedName("sip_uri")
	val sipUri: String?,
	@SerializedName("caller_id_name")
	val callerIdName: String?,
	@SerializedName("caller_id_additional")
	val callerIdAdditional: String?,
	@SerializedName("order_time")
	val orderTime: String?,
	@SerializedName("timestamp")
	val timestamp: Long?,
	@SerializedName("address")
	val address: String?,
	@SerializedName("caller_type")
	val callerType: String?
)
